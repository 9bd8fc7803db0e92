package callbacks;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.FlushConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.experiment.SyncConfig;

/**
 * Answer of the log settings request: once the server has answered, the sync settings are
 * reloaded and the event uploader for the sync mode is started.
 */
public final class IndexedObserver implements Observer<ApiResponse<FlushConfig>> {
    public final SyncConfig syncConfig;
    public final int type;

    public IndexedObserver(SyncConfig syncConfig, int type) {
        this.syncConfig = syncConfig;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ApiResponse<FlushConfig> response) {
        if (response.getCode() == 0 && response.getData() != null) {
            syncConfig.refresh();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
