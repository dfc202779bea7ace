/*
 * Mutable ItemBase holding emitter settings: float spread, emit rate, lifetime and start and end
 * widths; int priority, maximum count and queue size; a looping flag; and two ChannelInfo vectors.
 * The scalar fields have plain accessors with no range checks. The two ChannelInfo fields are
 * created at construction and have no setter. Callers either read the live objects through
 * getStartVec and getEndVec, or copy their contents into their own ChannelInfo through copyStartTo
 * and copyEndTo.
 */
package app.scene.model;

import app.geom.rect.ChannelInfo;

public final class ParticleConfig extends ItemBase {
    private float spread;
    private float endWidth;
    private boolean looping;
    private float startWidth;
    private int priority;
    private float emitRate;

    private float lifetime;
    private int maxCount;
    private int queueSize;

    private ChannelInfo startVec = new ChannelInfo();
    private ChannelInfo endVec = new ChannelInfo();

    public void setEmitRate(float emitRate) {
        this.emitRate = emitRate;
    }

    public void setSpread(float spread) {
        this.spread = spread;
    }

    public float getSpread() {
        return spread;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getPriority() {
        return priority;
    }

    public float getLifetime() {
        return lifetime;
    }

    /**
     * Hands startVec to target.copyFrom rather than returning it; a null target throws
     * NullPointerException.
     */
    public void copyStartTo(ChannelInfo target) {
        target.copyFrom(startVec);
    }

    public int getQueueSize() {
        return queueSize;
    }

    public float getEmitRate() {
        return emitRate;
    }

    public float getStartWidth() {
        return startWidth;
    }

    public void copyEndTo(ChannelInfo target) {
        target.copyFrom(endVec);
    }

    public void setMaxCount(int value) {
        maxCount = value;
    }

    public void setQueueSize(int size) {
        queueSize = size;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * Returns the stored instance itself, not a copy, unlike copyEndTo.
     */
    public ChannelInfo getEndVec() {
        return endVec;
    }

    public void setLifetime(float lifetime) {
        this.lifetime = lifetime;
    }

    public ChannelInfo getStartVec() {
        return startVec;
    }

    public float getEndWidth() {
        return endWidth;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setStartWidth(float startWidth) {
        this.startWidth = startWidth;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setEndWidth(float value) {
        endWidth = value;
    }
}
