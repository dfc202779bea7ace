/*
 * Holds one actor's mutable state: short hit points, position, scale and angle, an int lives
 * count, a ByteRecord controller and two HandleRef values, head and tail. Plain fields are stored
 * and returned exactly as given. Head and tail pass through HandleRef.copy() on both set and get,
 * so callers work with what copy() returns rather than with the held field.
 */
package app.model;

import app.geom.rect.HandleRef;

public class ActorState extends NumericBase {
    private short hp;
    private int lives;
    private short posX;
    private short posY;
    private short scale;
    private ByteRecord controller;
    private short angle;
    /**
     * Both start as fresh HandleRef objects, so getHead and getTail can run before any setter.
     */
    private HandleRef head = new HandleRef();
    private HandleRef tail = new HandleRef();

    public ActorState() {
    }

    public final void setPosY(final short posY) {
        this.posY = posY;
    }

    public final short getPosX() {
        return this.posX;
    }

    public final short getAngle() {
        return this.angle;
    }

    public final short getScale() {
        return this.scale;
    }

    public final void setController(final ByteRecord controller) {
        this.controller = controller;
    }

    /**
     * A null tail throws NullPointerException from the copy() call, before the field is changed.
     */
    public final void setTail(final HandleRef tail) {
        this.tail = tail.copy();
    }

    public final HandleRef getHead() {
        return this.head.copy();
    }

    public final HandleRef getTail() {
        return this.tail.copy();
    }

    public final short getHp() {
        return this.hp;
    }

    public final ByteRecord getController() {
        return this.controller;
    }

    public final void setPosX(final short posX) {
        this.posX = posX;
    }

    public final void setHp(final short hp) {
        this.hp = hp;
    }

    public final short getPosY() {
        return this.posY;
    }

    public final void setLives(final int lives) {
        this.lives = lives;
    }

    public final void setScale(final short scale) {
        this.scale = scale;
    }

    public final void setHead(final HandleRef head) {
        this.head = head.copy();
    }

    public final int getLives() {
        return this.lives;
    }

    public final void setAngle(final short angle) {
        this.angle = angle;
    }
}
