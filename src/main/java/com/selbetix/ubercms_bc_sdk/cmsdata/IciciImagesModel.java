/*
 * Bundles a list of image strings with an int status id, storing the list reference as given.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

public class IciciImagesModel {
    private List<String> images;
    /**
     * Defaults to 0 under the no-argument constructor, while images stays null.
     */
    private int statusId;

    public IciciImagesModel() {
    }

    public IciciImagesModel(List<String> images, int statusId) {
        this.images = images;
        this.statusId = statusId;
    }

    @Override
    public String toString() {
        return "IciciImagesModel{" +
                "images=" + images +
                ", statusId=" + statusId +
                '}';
    }

    public List<String> getImages() {
        return images;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }
}
