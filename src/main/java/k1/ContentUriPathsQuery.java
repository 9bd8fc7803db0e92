package k1;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

/**
 * The query of AppUtils.loadUriAsync: the file paths of a content uri's rows, only those of the
 * given MIME types when any are given. The type and the flag are the caller's tags of this query.
 */
public final class ContentUriPathsQuery implements Func1<Context, List<String>> {
    public final Uri uri;
    public final String[] mimeTypes;

    public ContentUriPathsQuery(Uri uri, int type, String[] mimeTypes, boolean flag) {
        this.uri = uri;
        this.mimeTypes = mimeTypes;
    }

    @Override
    public List<String> call(Context context) {
        String selection = null;
        String[] selectionArgs = null;
        if (mimeTypes.length > 0) {
            selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                    + TextUtils.join(",", Collections.nCopies(mimeTypes.length, "?")) + ")";
            selectionArgs = mimeTypes;
        }
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.getString(0) != null) {
                    paths.add(cursor.getString(0));
                }
            }
        }
        return paths;
    }
}
