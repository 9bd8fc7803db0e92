package sort;

import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo;

import java.util.Comparator;

/**
 * Orders contacts for the letter-grouped list: by pinyin, with the "#" group (names that do not
 * start with a letter A-Z) last, so that contacts of one letter stand together. The kind is the
 * caller's tag of this ordering.
 */
public final class SortComparator implements Comparator<ContactInfo> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ContactInfo first, ContactInfo second) {
        boolean firstOther = "#".equals(first.getFirstPinYin());
        boolean secondOther = "#".equals(second.getFirstPinYin());
        if (firstOther != secondOther) {
            return firstOther ? 1 : -1;
        }
        return first.getPinyin().compareTo(second.getPinyin());
    }
}
