/*
 * Maps share parameters parsed by Gson. type is a bit set of the media kinds, and each kind has
 * its own part: photo, link or video.
 */
package app.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from the share params, e.g.
 * {"type":1,"photo":{"paths":["/sdcard/a.png"]}}. type holds the media flags (PHOTO, LINK, VIDEO);
 * the part of each flagged media type says what is shared.
 */
public class ShareContentInfo {
    /**
     * The flags are separate bits, so type 3 means photo plus link.
     */
    public static final int PHOTO = 1;
    public static final int LINK = 1 << 1;
    public static final int VIDEO = 1 << 2;

    @SerializedName("type")
    public int type;

    @SerializedName("photo")
    public Media photo;

    @SerializedName("link")
    public Link link;

    @SerializedName("video")
    public Media video;

    public boolean isPhoto() {
        // For type 5 (PHOTO | VIDEO), isPhoto and isVideo are true and isLink is false.
        return (type & PHOTO) != 0;
    }

    public boolean isLink() {
        return (type & LINK) != 0;
    }

    public boolean isVideo() {
        return (type & VIDEO) != 0;
    }

    /**
     * Used by both photo and video; paths lists the files to share.
     */
    public static class Media {
        @SerializedName("paths")
        public List<String> paths;
    }

    public static class Link {
        @SerializedName("url")
        public String url;

        @SerializedName("title")
        public String title;
    }
}
