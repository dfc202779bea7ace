/*
 * Holds three plain ints with getters and setters and no validation: the resource applied, the
 * preview thumbnail and the layout photo count. Every field reads 0 until it is set.
 */
package com.selmenix.edit.model;

/**
 * One preset entry: the resource it applies, its preview thumbnail and, for layouts, the number of
 * photos it holds.
 */
public class PresetItem {
    private int resourceId;
    private int thumbnailId;
    private int photoCount;

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getThumbnailId() {
        return thumbnailId;
    }

    public void setThumbnailId(int thumbnailId) {
        this.thumbnailId = thumbnailId;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }
}
