package unnamed;

/**
 * Composable lambda whose body depends on kind: 0 draws an icon, 1 a caption, 2 plain text, and
 * any other value a streaming tag.
 */
public final class ComposeLambda2 implements jz0 {

    public final int kind;

    public final String text;

    public ComposeLambda2(int i, String str) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Object unit;
        int i = this.kind;
        String str = this.text;
        if (i == 0) {
            zz0 composer = (zz0) obj;
            // When the low two flag bits equal 2 and composer.F() holds, only composer.X() runs
            // and nothing is drawn.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                composer.X();
            } else {
                // The text goes with the icon as its second argument, and the modifier fixes the
                // icon's size at 24.
                Content painter = h44.L(2131165384, composer, 0);
                Modifier3 modifier = SizeModifiers.size(Color3.DEFAULT, 24);
                long tint = rk.g;
                IconComposables.drawIcon(painter, str, modifier, tint, composer, 392);
            }
            unit = nv3.a;
        } else if (i != 1) {
            if (i != 2) {
                zz0 composer2 = (zz0) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.F()) {
                    composer2.X();
                } else {
                    composer2.d0(1849434622);
                    Object remembered = composer2.R();
                    Absent absent = Empty.INSTANCE;
                    // The EasingConfig is built only when the remembered slot is Empty, so later
                    // passes reuse the same instance.
                    if (remembered == absent) {
                        remembered = new EasingConfig(7);
                        composer2.o0(remembered);
                    }
                    Action action = (Action) remembered;
                    composer2.q(false);
                    LayoutHelper.renderTag(str, "streaming", EmptyLists.INSTANCE, action, true, composer2, 28080, 0);
                }
                unit = nv3.a;
            } else {
                zz0 composer3 = (zz0) obj;
                int intValue = ((Number) obj2).intValue();
                // Unlike the other branches, this one passes the low flag bit and the "not equal
                // to 2" test to composer.U, and draws only when it returns true.
                if (composer3.U(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.drawText(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.X();
                }
                unit = nv3.a;
            }
        } else {
            zz0 composer4 = (zz0) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer4.F()) {
                composer4.X();
            } else {
                AppUtils.Caption(str, 0L, composer4, 0, 2);
            }
            unit = nv3.a;
        }
        return unit;
    }
}
