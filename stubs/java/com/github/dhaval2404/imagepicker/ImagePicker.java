// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which no registry
// here serves: only the members the app calls. It hands the callback the platform's intent to
// pick an image or to take a photo; no cropping screen is rebuilt, so crop() changes nothing.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static class Builder {
        private boolean camera;

        public Builder crop() {
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public void createIntent(Function1<Intent, Unit> onResult) {
            Intent intent = camera
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
            onResult.invoke(intent);
        }
    }
}
