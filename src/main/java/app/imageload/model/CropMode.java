/*
 * Crop choices that GlideLoader.applyScaleType turns into Glide transform options.
 */
package app.imageload.model;

public enum CropMode {
    FIT_CENTER, CENTER_INSIDE, CENTER_CROP, CIRCLE_CROP
}
