/*
 * Enum that pairs each platform with a URL keyword and a Downloader. Each constant builds its
 * downloader once, when the enum loads, and EMPTY uses LocalDownloader, which always errors.
 */
package app.video.extract;

import downloader.api.Downloader;

public final class Platforms {
    public enum Platform {
        FB("facebook", new FacebookExtractor()),
        INSTA("instagram", new GenericExtractor()),
        EMPTY("", new LocalDownloader());

        public final String urlKeyword;
        public final Downloader downloader;

        Platform(String urlKeyword, Downloader downloader){
            this.urlKeyword = urlKeyword;
            this.downloader = downloader;
        }
    }
}
