package transfer;

import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo;
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean;

import java.util.ArrayList;

/**
 * Receives the contacts a TransferTask read, with the file list they are sent in.
 */
public interface ContactsCallback {
    void onContactsLoaded(ArrayList<MyFileBean> files, ArrayList<ContactInfo> contacts);
}
