package unnamed;

/**
 * One particle of the celebration burst: colour, shape (circle or rounded rectangle), start time and
 * lifetime (s), velocity (dp/s), spin (rad/s), scale and initial rotation (degrees).
 */
public final class Particle {
    public final long color;
    public final boolean circular;
    public final float startTime;
    public final float lifetime;
    public final float velocityX;
    public final float velocityY;
    public final float angularVelocity;
    public final float scale;
    public final float rotation;

    public Particle(long color, boolean circular, float startTime, float lifetime, float velocityX, float velocityY,
            float angularVelocity, float scale, float rotation) {
        this.color = color;
        this.circular = circular;
        this.startTime = startTime;
        this.lifetime = lifetime;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.angularVelocity = angularVelocity;
        this.scale = scale;
        this.rotation = rotation;
    }
}
