/*
 * Mutable ItemBase for one particle, holding two ChannelInfo vectors, position and velocity, which
 * are created at construction and have no setter. It also holds scalar fields (mass, speed, drag,
 * colour index, phase, generation, seed and life span) and a LayerRecord emitter reference.
 * Scalars and the emitter are stored as given, with no validation. The vectors are reached either
 * live through getPosition and getVelocity, or by copying into a caller-supplied ChannelInfo
 * through copyPositionTo and copyVelocityTo.
 */
package app.scene.model;

import app.geom.rect.ChannelInfo;

public final class ParticleState extends ItemBase {
    private ChannelInfo position = new ChannelInfo();
    private ChannelInfo velocity = new ChannelInfo();
    private int colorIndex;
    private float mass;
    private float speed;
    private int phase;
    private int generation;
    private int seed;
    private LayerRecord emitter;

    /**
     * lifeSpan is an int while drag, like mass and speed, is a float.
     */
    private int lifeSpan;
    private float drag;

    public void setLifeSpan(int lifeSpan) {
        this.lifeSpan = lifeSpan;
    }

    public void setGeneration(int generation) {
        this.generation = generation;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSeed() {
        return seed;
    }

    /**
     * Passes position to target.copyFrom instead of returning it; target must be non-null, or a
     * NullPointerException is thrown.
     */
    public void copyPositionTo(ChannelInfo target) {
        target.copyFrom(position);
    }

    public void setEmitter(LayerRecord emitter) {
        this.emitter = emitter;
    }

    public int getPhase() {
        return phase;
    }

    public int getLifeSpan() {
        return lifeSpan;
    }

    public float getMass() {
        return mass;
    }

    /**
     * Returns the stored instance, not a copy, unlike copyPositionTo.
     */
    public ChannelInfo getPosition() {
        return position;
    }

    public int getGeneration() {
        return generation;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public LayerRecord getEmitter() {
        return emitter;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public ChannelInfo getVelocity() {
        return velocity;
    }

    public void copyVelocityTo(ChannelInfo target) {
        target.copyFrom(velocity);
    }

    public float getDrag() {
        return drag;
    }

    public void setSeed(int seed) {
        this.seed = seed;
    }

    public void setDrag(float drag) {
        this.drag = drag;
    }

    public void setMass(float mass) {
        this.mass = mass;
    }
}
