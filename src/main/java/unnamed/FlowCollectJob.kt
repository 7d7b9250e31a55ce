/*
 * Holds two pointer loops. The first follows a tracked pointer across Main and Final passes and
 * moves to another pressed pointer when the tracked one is handled. The second watches Final-pass
 * events for the starting pointer and records whether it moved past a threshold. It runs onTap for
 * a quick, unmoved release outside owner.touchArea.
 */
package unnamed

suspend fun flowCollectJobCase0(
    initFlag: fr2,
    owner: jr2<zg2>,
    state: jr2<zg2?>,
    scope: kj3
): Unit {
    var done = false
    // The done flag lets the rest of the iteration still update owner and state before the loop
    // exits.
    while (!done) {
        val event = scope.a(tg2.Main)
        val changes = event.a
        if (changes.all { g72.n(it) }) {
            done = true
        }
        if (changes.any { it.b() || g72.H(it, scope.j.B, scope.c()) }) {
            done = true
        }
        if (event.c == 2) {
            initFlag.a = true
            done = true
        }
        val finalEvent = scope.a(tg2.Final)
        if (finalEvent.a.any { it.b() }) {
            done = true
        }
        if (ul0.f(event, owner.a.a)) {
            // Follow the next pressed pointer, or stop when none is left
            val pressed = changes.firstOrNull { it.d }
            if (pressed == null) {
                done = true
            } else {
                owner.a = pressed
                state.a = pressed
            }
        } else {
            // When no change matches the tracked pointer, state.a becomes null.
            state.a = changes.firstOrNull { lu3.v(it.a, owner.a.a) }
        }
    }
    return Unit
}

suspend fun flowCollectJobCase1(
    owner: ListState,
    controller: CollectorOwner?,
    onTap: TapAction,
    scope: kj3
): Unit {
    val state = rk3.a(scope, false, tg2.Initial)
    var moved = false
    while (true) {
        val event = scope.a(tg2.Final)
        // Returns as soon as the tracked pointer is missing from the event.
        val we = event.a.firstOrNull { lu3.v(it.a, state.a) } ?: return
        val position = we.c
        // Once moved is true it stays true, so a later return near the start is not a tap.
        moved = moved || n22.d(n22.e(position, state.c)) > scope.e().e()
        // A short release that did not move and lies outside the touch area counts as a tap
        if (!we.d && !moved && we.b - state.b < scope.e().d() && !owner.touchArea.contains(position)) {
            controller?.cancel()
            TapAction.perform(onTap)
        }
        if (event.a.none { it.d }) {
            return
        }
    }
}
