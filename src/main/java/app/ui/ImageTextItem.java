/*
 * Plain holder pairing a bitmap with its label for one adapter row.
 */
package app.ui;

import android.graphics.Bitmap;

public class ImageTextItem {
    public Bitmap bitmap;
    public String label;
    public ImageTextItem(Bitmap image, String text) {
        bitmap = image;
        label = text;
    }
}
