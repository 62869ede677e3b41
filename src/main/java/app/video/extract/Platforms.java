package app.video.extract;

import downloader.api.Downloader;

public final class Platforms {
    /**
     * EMPTY has a blank display name and a downloader whose resolve never produces VideoData.
     */
    public enum Platform {
        FB("facebook", new FacebookExtractor()),
        INSTA("instagram", new GenericExtractor()),
        EMPTY("", new LocalDownloader());

        public final String displayName;
        public final Downloader downloader;

        Platform(String displayName, Downloader downloader){
            this.displayName = displayName;
            this.downloader = downloader;
        }
    }
}
