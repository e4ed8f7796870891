package com.jaldarix.geniusjobs.Utility;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public class RealPathUtil {

    /**
     * A path that ends in the picked file's own name: a file: URI's path, or for a content: URI
     * the display name that the resolver reports, under the URI's path.
     */
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return uri.getPath() + "/" + cursor.getString(0);
                }
            }
        }
        return uri.getPath();
    }
}
