package g3;

import app.experiment.ServiceHolder;
import app.transfer.TransferTask;

/**
 * Run on its own thread once the contacts permission is granted: reads the contacts of the
 * TransferTask the ServiceHolder holds and hands them to that task's callback.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        TransferTask task = (TransferTask) ((ServiceHolder) target).target;
        task.sendPhoneNumberFile(task.loadContacts());
    }
}
