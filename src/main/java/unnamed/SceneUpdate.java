/*
 * Per-frame draw callback that advances a character animation held in a Spring and then draws it.
 * Each call turns the listener's nanosecond clock into seconds and a frame step, then reacts to a
 * change of CharacterState by rescheduling timers. It eases bar levels, tilt and head-angle
 * springs, picks a list of target shapes for the state, and moves each Bar toward its target
 * before calling spring.draw. Everything carried between frames is stored on the Spring; this
 * object only holds the inputs for the frame. A pending dirty flag or the instant flag makes
 * values snap instead of animate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.LongState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class SceneUpdate implements UnaryFunction {
    public final Spring spring;
    /**
     * Copied into spring.hoverValue every frame; a glance uses its value as the direction before
     * falling back to a random side.
     */
    public final Double hoverTarget;
    public final CharacterState state;
    public final Action valueSource;
    public final Action floatSource;
    /**
     * Copied into spring.mirrored every frame.
     */
    public final boolean enabled;
    /**
     * Disables motion: it snaps every spring and suppresses sway, yaw, rolls, blinks and pulses.
     */
    public final boolean instant;
    /**
     * Multiplied by the scope density to give the scale passed to spring.draw.
     */
    public final float scale;
    public final LongState listener;

    public SceneUpdate(Spring spring, Double hoverTarget, CharacterState state, Action valueSource, Action floatSource, boolean enabled, boolean instant, float scale, LongState listener) {
        this.spring = spring;
        this.hoverTarget = hoverTarget;
        this.state = state;
        this.valueSource = valueSource;
        this.floatSource = floatSource;
        this.enabled = enabled;
        this.instant = instant;
        this.scale = scale;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope scope = (DrawScope) o;
        long nanos = this.listener.getLongValue();
        Spring spring = this.spring;
        spring.hoverValue = this.hoverTarget;
        double[] heights = spring.segmentLengths;
        // Nanoseconds to seconds; every scheduled time stored on the Spring is in these seconds.
        double now = nanos / 1.0E9;
        float level = ((Number) this.valueSource.invoke()).floatValue();
        CharacterState state = this.state;
        // Per-bar levels are fetched only while SPEAKING; null makes the bar loop fall back to a
        // synthetic wave.
        float[] levels = state == CharacterState.SPEAKING ? (float[]) this.floatSource.invoke() : null;
        Animatable2 sideSpring = spring.sideSpring;
        double timeScale = spring.timeScale;
        ArrayList bars = spring.bars;
        spring.mirrored = this.enabled;
        // On the first frame lastValue is null, so dt is 0. A clock that goes backwards also gives
        // 0.
        Double lastValue = spring.lastValue;
        // Seconds since the previous frame, capped at 50 ms.
        double dt = Math.min(0.05, Math.max(0.0, now - (lastValue != null ? lastValue.doubleValue() : now)));
        spring.lastValue = now;
        // The dirty flag is consumed here, so it forces a snap for exactly one frame.
        boolean dirty = spring.dirty;
        spring.dirty = false;
        boolean instant = this.instant;
        boolean snap = dirty || instant;
        CharacterState previous = spring.motionState;
        // A state change records its time in lastTime and schedules the next blink 3.5 to 7 s
        // ahead, along with the next glance step.
        if (state != previous) {
            spring.motionState = state;
            spring.lastTime = now;
            Random random = Random.Default;
            spring.amplitude = random.nextDouble(3.5, 7.0) + now;
            spring.edgeOffset = now + 0.45;
            int frame;
            // GLANCING straight from IDLE starts at frame 1. Until lastPhase (now + 0.6) it still
            // counts as resting, and the first turn comes 0.3 s after that.
            if (state == CharacterState.GLANCING && previous == CharacterState.IDLE) {
                frame = 1;
            } else {
                frame = 0;
            }
            spring.frameIndex = frame;
            if (frame == 1) {
                spring.lastPhase = now + 0.6;
                spring.edgeOffset = spring.lastPhase + 0.3;
            }
            boolean wasListening = previous == CharacterState.LISTENING || previous == CharacterState.TILTING;
            // Entering LISTENING or TILTING from any other state flips the sign of the roll used
            // on entry. Unless snapping, it also kicks the first two bar heights by 190, so at
            // least two bars are required.
            if ((state == CharacterState.LISTENING || state == CharacterState.TILTING) && !wasListening) {
                spring.minScale = -spring.minScale;
                if (!snap) {
                    Animatable2 firstHeight = ((Bar) bars.get(0)).height;
                    firstHeight.currentPosition = firstHeight.currentPosition + 190.0;
                    ((Bar) bars.get(1)).height.currentPosition += 190.0;
                }
            }
            // An impulse on sideSpring that the sideSpring.animateTo(0.0) call below pulls back
            // out.
            if (state == CharacterState.REACTING && wasListening && !snap) {
                sideSpring.currentPosition += 1.6;
            }
            // Entering LISTENING clears the loud and quiet timers. Setting lastRotation to
            // negative infinity means the first nod is never blocked by the 2.5 s gap. The first
            // scheduled roll comes 2.5 s in, and the first bar bump 4 to 7 s in.
            if (state == CharacterState.LISTENING) {
                spring.depth = 0.0;
                spring.centerX = 0.0;
                spring.tiltY = 0.0;
                spring.lastRotation = Double.NEGATIVE_INFINITY;
                spring.innerRadius = 0.0;
                spring.phase = now + 2.5;
                spring.dialOffset = now;
                spring.pivotY = random.nextDouble(4.0, 7.0) + now;
            }
        }
        double sinceChange = now - spring.lastTime;
        boolean listeningLike = state == CharacterState.LISTENING || state == CharacterState.TILTING;
        boolean listening = state == CharacterState.LISTENING && !instant;
        boolean talking = state == CharacterState.SPEAKING || state == CharacterState.REACTING;
        // GLANCING before lastPhase behaves as resting here, and is drawn with the IDLE layout
        // further down.
        boolean glanceDelay = state == CharacterState.GLANCING && now < spring.lastPhase && !instant;
        boolean resting = state == CharacterState.IDLE || state == CharacterState.RESTING || glanceDelay;
        double restScale;
        // restScale eases toward 1 while resting and toward 0 otherwise.
        if (snap) {
            restScale = resting ? 1.0 : 0.0;
        } else {
            restScale = Spring.easeToward(spring.scale, resting ? 1.0 : 0.0, dt, 0.3, 0.3);
        }
        spring.scale = restScale;
        double clamped = PlanParser.clamp(level, 0.0, 1.0);
        // Levels up to 0.18 give zero energy; the rest is normalised over 0.82 and raised to 1.2.
        // A level of 1 gives 1. A level of 0.59 gives 0.5 to the power 1.2, about 0.435.
        double energy = Math.pow(Math.max(0.0, (clamped - 0.18) / 0.8200000000000001), 1.2);
        double[] frequencies = {0.42, 0.53, 0.37, 0.47};
        // Exactly four bar levels are eased each frame, so heights and drawOrder need at least
        // four entries.
        for (int index = 0; index < 4; index++) {
            double target;
            if (state == CharacterState.SPEAKING && !instant) {
                int slot = spring.drawOrder[index];
                // A drawOrder slot missing from the supplied levels falls back to the wave. With a
                // wave value of 0 the target is (0.5 * 0.38 + 0.62) = 0.81 of energy.
                if (levels != null && slot < levels.length) {
                    target = levels[slot];
                } else {
                    target = ((Spring.waveOffset(now, frequencies[index], index * 1.7 + timeScale) * 0.5 + 0.5) * 0.38 + 0.62) * energy;
                }
            } else {
                target = 0.0;
            }
            heights[index] = Spring.easeToward(heights[index], target, dt, 0.08, 0.18);
        }
        // Only LISTENING feeds the level into the two tilt values; every other state relaxes them
        // to 0.
        double tiltTarget = state == CharacterState.LISTENING ? clamped : 0.0;
        spring.tiltX = Spring.easeToward(spring.tiltX, tiltTarget, dt, 0.12, 0.5);
        double tiltY = Spring.easeToward(spring.tiltY, tiltTarget, dt, 0.06, 0.06);
        spring.tiltY = tiltY;
        // While listening, depth accumulates loud time (tiltY above 0.25) and centerX accumulates
        // quiet time (below 0.1). Centre resets whenever it is loud again.
        if (listening) {
            if (tiltY > 0.25) {
                spring.depth += dt;
                spring.centerX = 0.0;
            } else if (tiltY < 0.1) {
                spring.centerX += dt;
            }
            // A big nod needs at least 1 s of loud time followed by 0.5 s of quiet, and 2.5 s
            // since the last one. It pushes sideSpring, starts the jump pulse through lastY,
            // resets depth, and keeps the next blink at least 1.2 s away.
            if (spring.depth >= 1.0 && spring.centerX >= 0.5 && now - spring.lastRotation >= 2.5) {
                sideSpring.currentPosition += 2.1;
                spring.lastY = now;
                spring.lastRotation = now;
                spring.depth = 0.0;
                spring.amplitude = Math.max(spring.amplitude, now + 1.2);
            }
            // Smaller nods while still loud, at least 1.25 s after a big one and spaced 1.3 to 2.2
            // s apart.
            if (spring.tiltY > 0.25 && spring.depth >= 0.6 && now >= spring.dialOffset && now - spring.lastRotation >= 1.25) {
                sideSpring.currentPosition += 0.8;
                spring.dialOffset = Random.Default.nextDouble(1.3, 2.2) + now;
            }
            // After 2 s of quiet, the first two bar heights are bumped by 110 at intervals of 4 to
            // 7 s.
            if (spring.centerX >= 2.0 && now >= spring.pivotY) {
                Animatable2 firstHeight = ((Bar) bars.get(0)).height;
                firstHeight.currentPosition = firstHeight.currentPosition + 110.0;
                ((Bar) bars.get(1)).height.currentPosition += 110.0;
                spring.pivotY = Random.Default.nextDouble(4.0, 7.0) + now;
            }
        }
        // Branches on CharacterState declaration order, so reordering its constants changes which
        // pose each state gets.
        int ordinal = state.ordinal();
        double pitch;
        double sway;
        double yaw;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Glance scheduler stepping whenever edgeOffset is reached. Frame 1 turns 10
                // degrees and holds 0.45 s, frame 2 re-centres and holds 1.2 to 2.6 s, and frame 0
                // picks free glances. With hoverValue 1.0, startAngle becomes 10 * pi/180, about
                // 0.1745 rad.
                if (!instant && now >= spring.edgeOffset) {
                    int frame = spring.frameIndex;
                    if (frame == 1) {
                        Double hover = spring.hoverValue;
                        double direction;
                        if (hover != null) {
                            direction = hover;
                        } else {
                            direction = Random.Default.nextBoolean() ? 1.0 : -1.0;
                        }
                        spring.startAngle = direction * 10 * 0.017453292519943295;
                        spring.endAngle = 0.0;
                        spring.edgeOffset = now + 0.45;
                        spring.frameIndex = 2;
                    } else if (frame == 2) {
                        spring.startAngle = 0.0;
                        spring.endAngle = 0.0;
                        spring.edgeOffset = Random.Default.nextDouble(1.2, 2.6) + now;
                        spring.frameIndex = 0;
                    } else {
                        // Near centre means under 4 degrees. A glance from near centre, or 40% of
                        // the time otherwise, jumps 8 to 14 degrees to a side: a random side from
                        // centre, else the side opposite the current angle.
                        boolean centered = Math.abs(spring.startAngle) < 4 * 0.017453292519943295;
                        Random random = Random.Default;
                        double angle;
                        double tilt;
                        double hold;
                        if (!centered && !(Random.Default.nextDouble() < 0.4)) {
                            // Small drift around the current direction.
                            angle = spring.startAngle + random.nextDouble(-2.0, 2.0) * 0.017453292519943295;
                            tilt = spring.endAngle + random.nextDouble(-2.0, 2.0) * 0.017453292519943295;
                            hold = random.nextDouble(1.2, 2.6);
                        } else {
                            double side;
                            if (centered) {
                                if (Random.Default.nextBoolean()) {
                                    side = 1.0;
                                } else {
                                    side = -1.0;
                                }
                            } else if (!(spring.startAngle > 0.0)) {
                                side = 1.0;
                            } else {
                                side = -1.0;
                            }
                            angle = random.nextDouble(8.0, 14.0) * side * 0.017453292519943295;
                            tilt = random.nextDouble(-6.0, 4.0) * 0.017453292519943295;
                            hold = random.nextDouble(0.9, 1.8);
                        }
                        // A jump of more than 8 degrees triggers a blink 35% of the time by
                        // setting lastX.
                        if (Math.abs(angle - spring.startAngle) > 8 * 0.017453292519943295 && Random.Default.nextDouble() < 0.35) {
                            spring.lastX = now;
                        }
                        spring.startAngle = angle;
                        spring.endAngle = tilt;
                        spring.edgeOffset = now + hold;
                    }
                }
                yaw = spring.startAngle;
                pitch = spring.endAngle;
                sway = 1.0;
            } else if (ordinal == 2 || ordinal == 3) {
                // Ordinals 2 and 3 sway less (0.3 instead of 0.65) once tiltX passes 0.2.
                sway = spring.tiltX > 0.2 ? 0.3 : 0.65;
                yaw = 0.0;
                pitch = 0.0;
            } else if (ordinal == 6) {
                yaw = 0.0;
                pitch = 7 * 0.017453292519943295;
                sway = 0.4;
            } else {
                pitch = 0.0;
                sway = 0.0;
                yaw = 0.0;
            }
        } else {
            sway = 0.25;
            pitch = 0.0;
            yaw = 0.0;
        }
        // Instant mode removes sway and yaw but keeps pitch.
        if (instant) {
            sway = 0.0;
            yaw = 0.0;
        }
        double slowWave = Spring.waveOffset(now, 7.3, spring.timeScale) * 3.4;
        // Each sway axis adds two waves whose amplitudes are in degrees, converts them to radians
        // and scales them by sway.
        double swayX = (Spring.waveOffset(now, 2.9, timeScale + 2) * 1.1 + slowWave) * 0.017453292519943295 * sway;
        double midWave = Spring.waveOffset(now, 5.9, timeScale + 1) * 2.3;
        double swayY = (Spring.waveOffset(now, 3.3, timeScale + 3) * 0.8 + midWave) * 0.017453292519943295 * sway;
        double targetX = yaw + swayX;
        double targetY = pitch + swayY;
        spring.springX.animateTo(targetX, dt, 0.5, 0.82, snap);
        spring.springY.animateTo(targetY, dt, 0.42, 0.8, snap);
        boolean animating;
        if (!resting && !talking) {
            animating = true;
        } else {
            animating = false;
        }
        spring.animating = animating;
        double follow;
        if (animating) {
            follow = 1.0;
        } else {
            follow = 0.0;
        }
        // The tilt follows how far springX lags its target. The lag is multiplied by 46 and
        // clamped to plus or minus 5, so a lag of 0.05 rad gives 2.3. When not animating, the
        // target is 0.
        spring.tiltSpring.animateTo(Math.min(5.0, Math.max(-5.0, (targetX - spring.springX.value) * 92.0 * 0.5)) * follow, dt, 0.08, 0.95, snap);
        spring.offsetSpring.animateTo(Math.min(4.0, Math.max(-4.0, (targetY - spring.springY.value) * 92.0 * 0.5)) * follow, dt, 0.08, 0.95, snap);
        // While listening, schedules a random roll of 2.5 to 4.5 degrees to either side. It is
        // held until innerRadius (1.2 to 1.8 s), and the next one comes 3.5 to 6.5 s later.
        if (listening && now >= spring.phase) {
            Random random = Random.Default;
            double direction = Random.Default.nextBoolean() ? 1 : -1;
            spring.radius = random.nextDouble(2.5, 4.5) * direction;
            spring.innerRadius = random.nextDouble(1.2, 1.8) + now;
            spring.phase = random.nextDouble(3.5, 6.5) + now;
        }
        double rollDegrees;
        if (!instant) {
            // TILTING, and the first 1.3 s of LISTENING, roll 3.5 degrees to the side whose sign
            // flips on each entry. IDLE rocks 2.4 degrees with a 1.5 s period; at now = 0.375 the
            // sine is 1, giving 2.4.
            if (state == CharacterState.TILTING || state == CharacterState.LISTENING && sinceChange < 1.3) {
                rollDegrees = spring.minScale * 3.5;
            } else if (state == CharacterState.LISTENING && now < spring.innerRadius) {
                rollDegrees = spring.radius;
            } else if (state == CharacterState.IDLE) {
                rollDegrees = Math.sin(now * 2 * 3.141592653589793 / 1.5) * 2.4;
            } else {
                rollDegrees = 0.0;
            }
        } else {
            rollDegrees = 0.0;
        }
        spring.springAngle.animateTo(rollDegrees * 0.017453292519943295, dt, 0.7, 0.78, snap);
        // Always pulled back to 0, which is what makes the nod and reaction impulses decay.
        spring.sideSpring.animateTo(0.0, dt, 0.42, 0.5, snap);
        // amplitude is the next blink time. While listening and loud it is pushed 0.5 s further;
        // otherwise lastX marks a blink and the next one is 3.5 to 7 s away.
        if (spring.animating && !instant && now >= spring.amplitude) {
            if (state == CharacterState.LISTENING && spring.tiltY > 0.15) {
                spring.amplitude = now + 0.5;
            } else {
                spring.lastX = now;
                spring.amplitude = Random.Default.nextDouble(3.5, 7.0) + now;
            }
        }
        double sinceJump = now - spring.lastY;
        // Half-sine of 0.36 s after a big nod, peaking at 0.3 after 0.18 s.
        double jumpPulse = 0.0 <= sinceJump && sinceJump <= 0.36 ? Math.sin(sinceJump * 3.141592653589793 / 0.36) * 0.3 : 0.0;
        double swirl;
        if (spring.animating && !instant) {
            double sinceBlink = now - spring.lastX;
            // Blink envelope: it rises over 0.09 s, holds at 1 until 0.12 s, falls back to 0 by
            // 0.27 s, and is outside that window 0. The larger of the blink and the jump pulse
            // wins.
            swirl = Math.max(!(sinceBlink < 0.0) && !(sinceBlink >= 0.27)
                    ? sinceBlink < 0.09 ? Spring.smootherStep(sinceBlink / 0.09) : sinceBlink < 0.12 ? 1.0 : 1.0 - Spring.smootherStep((sinceBlink - 0.12) / 0.15) : 0.0, jumpPulse);
        } else {
            swirl = 0.0;
        }
        spring.swirl = swirl;
        if (glanceDelay) {
            state = CharacterState.IDLE;
        }
        // Left and right x positions shared by the two-shape layouts.
        Double left = -24.0;
        double[] offsets = spring.offsets;
        Double right = 24.0;
        PointData[] edgePoints = new PointData[2];
        double[] limits = spring.limits;
        // Two zero-size, zero-alpha targets at limits[2] and limits[3], so limits needs at least
        // four entries.
        edgePoints[0] = new PointData(limits[2], 0.0, 0.0, 0.0, 0.0, 0.0, false, 80);
        edgePoints[1] = new PointData(limits[3], 0.0, 0.0, 0.0, 0.0, 0.0, false, 80);
        List edges = CollectionUtils.listOf(edgePoints);
        int layoutOrdinal = state.ordinal();
        List targets;
        // Ordinals 0 and 7 get the flat wide shapes, 4 the pulsing dots, 5 the level bars, and
        // every other ordinal the two upright shapes.
        if (layoutOrdinal != 0 && layoutOrdinal != 7) {
            if (layoutOrdinal == 4) {
                // Dots start growing 0.34 s after the state change and reach full intensity 0.3 s
                // later.
                double elapsed = Math.max(0.0, sinceChange - 0.34);
                double intensity;
                if (instant) {
                    intensity = 0.0;
                } else {
                    intensity = Spring.smootherStep(elapsed / 0.3);
                }
                double[] phases = {0.0, 1.0, 0.5};
                IndexRange indices = new IndexRange(0, offsets.length);
                ArrayList points = new ArrayList<>(CollectionCopy.sizeHint(indices));
                Iterator iterator = indices.iterator();
                while (true) {
                    IndexRangeIterator cursor = (IndexRangeIterator) iterator;
                    if (!cursor.hasNext) {
                        break;
                    }
                    int index = cursor.nextInt();
                    // Each dot runs a 1.5 s cycle offset by its phase. Java's % keeps the
                    // dividend's sign, so the check moves a negative remainder into 0 to 1.5.
                    // phases has three entries, so offsets may have at most three.
                    double cycle = (elapsed - phases[index] + 1.5) % 1.5;
                    if (cycle != 0.0 && Math.signum(cycle) != Math.signum(1.5)) {
                        cycle += 1.5;
                    }
                    double pulse;
                    if (cycle < 0.25) {
                        pulse = Spring.smootherStep(cycle / 0.25);
                    } else {
                        pulse = 1.0 - Spring.smootherStep((cycle - 0.25) / 0.65);
                    }
                    // Size goes from 13 to 14.5 at the pulse peak. At full intensity, alpha goes
                    // from 0.35 between pulses to 1 at the peak.
                    double size = 1.5 * pulse * intensity + 13.0;
                    points.add(new PointData(offsets[index], 0.0, size, size, 0.0, 1.0 - (1.0 - pulse) * (1.0 - 0.35) * intensity, false, 80));
                }
                // A hidden point at limits[3] is appended, giving offsets.length + 1 targets.
                targets = CollectionsKt.plus(points, new PointData(limits[3], 0.0, 0.0, 0.0, 0.0, 0.0, false, 80));
            } else if (layoutOrdinal == 5) {
                // Heights grow in over 0.34 s. After that, clipToBounds selects the slower width
                // and height timing further down.
                double grow = instant ? 1.0 : Spring.smootherStep(sinceChange / 0.34);
                boolean fast = sinceChange > 0.34;
                IndexRange indices = new IndexRange(0, limits.length);
                ArrayList points = new ArrayList<>(CollectionCopy.sizeHint(indices));
                Iterator iterator = indices.iterator();
                while (true) {
                    IndexRangeIterator cursor = (IndexRangeIterator) iterator;
                    if (!cursor.hasNext) {
                        break;
                    }
                    int index = cursor.nextInt();
                    // Height is 12 plus up to 22 scaled by the bar's alpha, its eased level and
                    // the grow ramp; with all three at 1 it is 34.
                    points.add(new PointData(limits[index], 0.0, 12.0, 22.0 * spring.alphas[index] * heights[index] * grow + 12.0, 0.0, 0.0,
                            fast, 48));
                }
                targets = points;
            } else {
                double lift;
                double height;
                double width;
                if (listeningLike) {
                    double tilt = spring.tiltX;
                    // While listening or tilting, the shapes stretch with tiltX; a tiltX of 1
                    // gives height 33.5 and lifts them by 1.
                    height = 3.5 * tilt + 30.0;
                    lift = tilt * -1.0;
                    width = 20.0;
                } else {
                    height = 27.0;
                    width = 19.0;
                    lift = 0.0;
                }
                // COMPACT overrides both branches with a shorter, lowered shape.
                if (state == CharacterState.COMPACT) {
                    lift = 3.0;
                    height = 24.0;
                    width = 19.0;
                }
                Iterable sides = CollectionUtils.listOf(new Double[]{left, right});
                ArrayList points = new ArrayList<>(CollectionCopy.sizeHint(sides));
                for (Number number : (Iterable<Number>) sides) {
                    double side = number.doubleValue();
                    points.add(new PointData(side, -6.0 + lift, width, height, 0.0, 0.0, false, 112));
                }
                targets = ListOps.concat(points, edges);
            }
        } else {
            // Flat shapes are 24 wide, 5.4 high and skewed, slightly less for IDLE.
            double skew = state == CharacterState.IDLE ? -5.0 : -6.0;
            Iterable sides = CollectionUtils.listOf(new Double[]{left, right});
            ArrayList points = new ArrayList<>(CollectionCopy.sizeHint(sides));
            for (Number number : (Iterable<Number>) sides) {
                double side = number.doubleValue();
                points.add(new PointData(side, -6.0, 24.0, 5.4, skew, 0.0, false, 96));
            }
            targets = ListOps.concat(points, edges);
        }
        // Reads one target per bar, so every layout must supply at least bars.size() targets. The
        // flat and upright layouts give four.
        int count = bars.size();
        for (int index = 0; index < count; index++) {
            Bar bar = (Bar) bars.get(index);
            PointData target = (PointData) targets.get(index);
            // A snap jumps every property to its target and cancels any fade in progress.
            if (snap) {
                bar.x.snapTo(target.x1);
                bar.y.snapTo(target.y1);
                bar.width.snapTo(target.x2);
                bar.height.snapTo(target.y2);
                bar.skew.snapTo(target.inset);
                bar.alpha.snapTo(target.scale);
                bar.startY = null;
            } else {
                Animatable2 alpha = bar.alpha;
                Animatable2 skew = bar.skew;
                Animatable2 y = bar.y;
                Animatable2 x = bar.x;
                Animatable2 width = bar.width;
                Animatable2 height = bar.height;
                // A bar that becomes visible again starts from its target position at a small size.
                if (alpha.value < 0.02 && target.scale > 0.02) {
                    x.snapTo(target.x1);
                    y.snapTo(target.y1);
                    skew.snapTo(target.inset);
                    width.snapTo(Math.min(target.x2, 4.0));
                    height.snapTo(Math.min(target.y2, 4.0));
                }
                x.animateTo(target.x1, dt, 0.34, 0.86, false);
                y.animateTo(target.y1, dt, 0.34, 0.86, false);
                // A target alpha of 0 hides the bar. From the first frame it is still visible, the
                // starting size is recorded and shrunk to zero over 0.12 s, then alpha is cut. A
                // bar that is already invisible is zeroed at once.
                if (target.scale == 0.0) {
                    if (alpha.value >= 0.02 && bar.startY == null) {
                        bar.startY = now;
                        bar.startHeight = width.value;
                        bar.startExtraHeight = height.value;
                    }
                    Double fadeStart = bar.startY;
                    if (fadeStart != null) {
                        double progress = Spring.smootherStep((now - fadeStart) / 0.12);
                        double startHeight = bar.startHeight;
                        double remaining = 1.0 - progress;
                        width.snapTo(startHeight * remaining);
                        height.snapTo(bar.startExtraHeight * remaining);
                        if (progress >= 1.0) {
                            alpha.snapTo(0.0);
                        }
                    } else {
                        width.snapTo(0.0);
                        height.snapTo(0.0);
                        alpha.snapTo(0.0);
                    }
                } else {
                    bar.startY = null;
                    Pair timing;
                    // Level bars past their grow-in use the slower, better damped timing (0.12,
                    // 0.8); other shapes use 0.28, 0.7.
                    if (target.clipToBounds) {
                        Double stiffness = 0.12;
                        Double damping = 0.8;
                        timing = new Pair(stiffness, damping);
                    } else {
                        Double stiffness = 0.28;
                        Double damping = 0.7;
                        timing = new Pair(stiffness, damping);
                    }
                    double stiffness = ((Number) timing.getFirst()).doubleValue();
                    double damping = ((Number) timing.getSecond()).doubleValue();
                    width.animateTo(target.x2, dt, stiffness, damping, false);
                    height.animateTo(target.y2, dt, stiffness, damping, false);
                    bar.alpha.animateTo(target.scale, dt, 0.14, 1.0, false);
                }
                // Skew is animated on every non-snap frame, whether the bar is shown or hidden.
                skew.animateTo(target.inset, dt, 0.3, 1.0, false);
            }
        }
        // Drawing happens last, so it sees every spring and bar updated for this frame.
        spring.draw(scope, scope.getDensity() * this.scale);
        return Unit.INSTANCE;
    }
}
