// Stand-in for the Pgyer update SDK (not served; its check asks its maker's servers): the check
// always answers that no newer version is published, and a download does nothing.
package com.pgyersdk.update;

public class PgyUpdateManager {

    public static void downLoadApk(String downloadURL) {
    }

    public static class Builder {

        private UpdateManagerListener listener;

        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistroyApk) {
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            this.listener = listener;
            return this;
        }

        public void register() {
            if (listener != null) {
                listener.onNoUpdateAvailable();
            }
        }
    }
}
