// Stand-in for Umeng Share's web-link media.
package com.umeng.socialize.media;

public class UMWeb {
    private String title, description;
    private UMImage thumb;

    /**
     * The URL is dropped here, whereas Umeng's UMWeb keeps it for sharing.
     */
    public UMWeb(String url) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
