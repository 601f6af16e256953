/*
 * Scale types with int values; GlideLoader.applyBaseOptions maps each to a transform.
 */
package app.imageload.model;

public enum ScaleType {
    CENTER_CROP(1), CENTER_INSIDE(2), FIT_CENTER(3);

    public int value;

    ScaleType(int value) {
        this.value = value;
    }

}
