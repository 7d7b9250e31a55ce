/*
 * Composable content that emits a box whose first size value comes from scrollState. Inside the
 * box sits a full-width column whose position callback is built from endState, scrollState and
 * reverseLayout. Inside the column, each ListItem from CollectionsKt.M0(items, 2) gets its own
 * keyed column node and draws itself through item.b. Every node is emitted with the same sequence:
 * h0, then l with the constructor when composer.S is set or r0 otherwise, then the policy, locals,
 * key hash and modifier setters in that order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListContentRenderer implements Function2 {
   public final Density density;
   public final Counter scrollState;
   public final Counter endState;
   public final boolean reverseLayout;
   public final List items;
   public final float spacing;

   public ListContentRenderer(Density density, Counter scrollState, Counter endState, boolean reverseLayout, List items, float spacing) {
      this.density = density;
      this.scrollState = scrollState;
      this.endState = endState;
      this.reverseLayout = reverseLayout;
      this.items = items;
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer) o1;
      int changed = ((Number) o2).intValue();
      HorizontalAlignment start = SessionStore.BIAS_TOP;
      // When the low two bits of changed equal 2 and composer.F() returns true, the whole body is
      // skipped and only composer.X() runs.
      if ((changed & 3) == 2 && composer.F()) {
         composer.X();
      } else {
         Counter scrollState = this.scrollState;
         int offset = scrollState.h();
         // The integer from scrollState.h() goes through density.H0 and becomes the first value
         // passed to SizeModifiers.h.
         float offsetDp = this.density.H0(offset);
         Arrangement2 base = Arrangement2.a;
         Modifier sized = SizeModifiers.h(offsetDp, 0.0F, 2, base);
         BoxPolicy boxPolicy = BoxHelper.d(SessionStore.p, false);
         Applier applier = composer.a;
         // The key hash is taken before the node is emitted, so each node receives the value
         // current at its own position.
         int keyHash = Long.hashCode(composer.T);
         Bridge locals = composer.m();
         Modifier boxModifier = LayoutHelper.O(composer, sized);
         NodeConstructor constructor = ComposeNodeFactories.b;
         composer.h0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.r0();
         }

         NodeSetter setPolicy = ComposeNodeFactories.e;
         ComposeSetter.p0(setPolicy, composer, boxPolicy);
         NodeSetter setLocals = ComposeNodeFactories.d;
         ComposeSetter.p0(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ComposeNodeFactories.f;
         ComposeSetter.p0(setKeyHash, composer, keyHashValue);
         KeyHashSetter applyKeyHash = ComposeNodeFactories.g;
         ComposeSetter.m0(composer, applyKeyHash);
         NodeSetter setModifier = ComposeNodeFactories.c;
         ComposeSetter.p0(setModifier, composer, boxModifier);
         Modifier fillWidth = SizeModifiers.d(base, 1.0F);
         composer.d0(-1746271574);
         Counter endState = this.endState;
         // The non-short-circuit | makes every g and h call run on each pass, even once one of
         // them has already reported a change.
         boolean invalid = composer.g(endState) | composer.g(scrollState);
         boolean reverseLayout = this.reverseLayout;
         boolean changedAny = invalid | composer.h(reverseLayout);
         Object cached = composer.R();
         // Recreate the positioning callback only when its inputs changed
         if (changedAny || cached == ComposerEmpty.a) {
            cached = new GloballyPositionedHandler(endState, scrollState, reverseLayout, 1);
            composer.o0(cached);
         }

         Function1 onPositioned = (Function1) cached;
         composer.q(false);
         Modifier columnModifier = AppUtils.J(fillWidth, onPositioned);
         ColumnPolicy columnPolicy = ComposeDefaults.a(Dp.c, start, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         Bridge columnLocals = composer.m();
         Modifier columnMaterialized = LayoutHelper.O(composer, columnModifier);
         composer.h0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.r0();
         }

         ComposeSetter.p0(setPolicy, composer, columnPolicy);
         ComposeSetter.p0(setLocals, composer, columnLocals);
         StringUtils2.v(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
         ComposeSetter.p0(setModifier, composer, columnMaterialized);
         composer.d0(393688762);
         // The same constructor and setters serve the box, the column and each item, so the three
         // nodes are built identically apart from their policy, locals, key hash and modifier.
         Iterator iterator = CollectionsKt.M0(this.items, 2).iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // index becomes negative only after int overflow, in which case ListFactory.h0 is
            // called and null is thrown.
            if (index < 0) {
               ListFactory.h0();
               throw null;
            }

            ListItem item = (ListItem) element;
            composer.b0(2031961548, item.a);
            // The first item gets 0 as the second padding value and every later item gets spacing,
            // so gaps appear only between items. With three items the values are 0, spacing and
            // spacing.
            Modifier itemModifier = LayoutHelper.a0(SizeModifiers.d(base, 1.0F), 0.0F, index == 0 ? 0.0F : this.spacing, 0.0F, 0.0F, 13);
            ColumnPolicy itemPolicy = ComposeDefaults.a(Dp.c, start, composer, 0);
            int itemKeyHash = Long.hashCode(composer.T);
            Bridge itemLocals = composer.m();
            Modifier itemMaterialized = LayoutHelper.O(composer, itemModifier);
            NodeConstructor itemConstructor = ComposeNodeFactories.b;
            composer.h0();
            if (composer.S) {
               composer.l(itemConstructor);
            } else {
               composer.r0();
            }

            ComposeSetter.p0(ComposeNodeFactories.e, composer, itemPolicy);
            ComposeSetter.p0(ComposeNodeFactories.d, composer, itemLocals);
            Integer itemKeyHashValue = itemKeyHash;
            ComposeSetter.p0(ComposeNodeFactories.f, composer, itemKeyHashValue);
            ComposeSetter.m0(composer, ComposeNodeFactories.g);
            ComposeSetter.p0(ComposeNodeFactories.c, composer, itemMaterialized);
            // Each item draws through item.b with this composer and 0, after its node's setters
            // have run; q(true) and q(false) follow in that order.
            item.b.invoke(composer, 0);
            composer.q(true);
            composer.q(false);
            index = nextIndex;
         }

         // After the loop, endGroups issues q(false), q(true) and q(true) in that order.
         StatusCodes.endGroups(composer, false, true, true);
      }

      return Unit.INSTANCE;
   }
}
