// Stand-in for Umeng Share's image media.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public Bitmap.CompressFormat compressFormat;

    public UMImage(Context context, int resId) {
    }
}
