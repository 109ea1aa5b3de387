package com.cyvetor.visitingcardcollection.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the image that a file URL names into a view; an unreadable image leaves the view as it was.
 */
public class ImageLoaderUrl {
    public ImageLoaderUrl(Context context) {
    }

    /**
     * Only the path part of the URL is read. decodeFile gives null for a missing or undecodable
     * file, and then the view keeps its current image.
     */
    public void load(ImageView view, String url) {
        Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(url).getPath());
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
