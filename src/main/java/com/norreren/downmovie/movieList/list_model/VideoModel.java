/*
 * VideoAdapter uses the key for the thumbnail and the tap, and the name as the caption.
 */
package com.norreren.downmovie.movieList.list_model;

/**
 * One item of the appended "videos.results" array, read with Gson. The key is the YouTube id.
 */
public class VideoModel {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
