/*
 * Memory levels with multipliers; GlideLoader.init maps each level to a Glide MemoryCategory.
 */
package app.imageload.model;

public enum MemoryLevel {
    LOW(0.5f), NORMAL(1.0f), HIGH(1.5f);

    private float multiplier;

    MemoryLevel(float multiplier) {
        this.multiplier = multiplier;
    }

    public float getMultiplier() {
        return multiplier;
    }

}
