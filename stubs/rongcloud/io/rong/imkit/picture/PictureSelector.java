// Stand-in for RongCloud IMKit's picture selector; picking media is a device, so nothing opens.
package io.rong.imkit.picture;

import androidx.fragment.app.Fragment;

public class PictureSelector {
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel();
    }
}
