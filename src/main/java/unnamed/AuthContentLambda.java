/*
 * Supplies five Compose content bodies that share one PracticeViewModel, chosen by the kind given
 * at construction; invoke casts its three arguments to a scope, a Composer and an int of change
 * flags, and every branch returns Unit. Kind 0 wraps a SectionContentLambda in a ContentCard, kind
 * 1 draws an icon and a label that follow the compactMode state, kind 2 shows an account-type
 * settings row, and kind 3 renders one page per MainTab value. Any other kind draws a full-width
 * button. Every branch except kind 3 skips its whole body when the flags masked with 0x11 equal 16
 * and the composer reports that it is skipping.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class AuthContentLambda implements Function3 {
   /**
    * Selects the branch in invoke. Values 0 to 3 have their own cases and every other value falls
    * through to the button branch.
    */
   public final int kind;
   public final PracticeViewModel viewModel;

   public AuthContentLambda(PracticeViewModel connectionController, int kind) {
      this.kind = kind;
      this.viewModel = connectionController;
   }

   @Override
   public final Object invoke(Object data, Object data3, Object data4) {
      int kind = this.kind;
      String maskedPhone = null;
      // Base modifier on which the icon size in kind 1 and the button's width and height in the
      // default branch are built.
      Modifier modifier = EmptyModifier.INSTANCE;
      Unit panel = Unit.INSTANCE;
      PracticeViewModel viewModel = this.viewModel;
      switch(kind) {
         case 0: {
            ColumnScope scope = (ColumnScope)data;
            Composer composer = (Composer)data3;
            if ((((Number)data4).intValue() & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The card content is created through ComposableLambda.create with a fixed key and
               // holds a SectionContentLambda over the same view model with kind 1.
               ContentCard.render(ComposableLambda.create(1941064405, new SectionContentLambda(viewModel, 1), composer), composer, 6);
            }
            return panel;
         }
         case 1: {
            RowScope rowScope = (RowScope)data;
            Composer composer = (Composer)data3;
            if ((((Number)data4).intValue() & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // compactMode is read twice, once for the drawable and once for the label, so the
               // two flip together when that state changes. The same tint value is passed to both
               // the icon and the text.
               Painter painter = ColorUtils.painterResource(
                  ((Boolean)viewModel.itemQueue.compactMode.getValue()).booleanValue() ? 2131165352 : 2131165351,
                  composer,
                  0
               );
               Modifier iconModifier = SizeModifiers.size(modifier, 24);
               long tint = Colors.ACCENT;
               IconComposables.icon(painter, null, iconModifier, tint, composer, 440);
               TextComposables.text(
                  ((Boolean)viewModel.itemQueue.compactMode.getValue()).booleanValue() ? "展开讲解" : "只看句子",
                  null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                  null, TextStyles.create(16, null, null, composer, 3078, 6), composer, 0, 0, 131066
               );
            }
            return panel;
         }
         case 2: {
            ColumnScope scope = (ColumnScope)data;
            Composer composer = (Composer)data3;
            if ((((Number)data4).intValue() & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // A null user, a null phone_masked value or a blank one all fall back to the plain
               // login label. Only a non-blank masked number is appended after the prefix and a
               // space.
               JSONObject user = viewModel.connectionController.currentUser();
               List entries = SettingsItem.entries;
               String phone;
               if (user != null) {
                  String masked = JsonUtils.optString("phone_masked", "", user);
                  if (masked != null) {
                     if (!StringUtils.isBlank(masked)) {
                        maskedPhone = masked;
                     }
                     if (maskedPhone != null) {
                        phone = "手机号 ".concat(maskedPhone);
                        if (phone == null) {
                           phone = "手机号登录";
                        }
                     } else {
                        phone = "手机号登录";
                     }
                  } else {
                     phone = "手机号登录";
                  }
               } else {
                  phone = "手机号登录";
               }
               SettingsItem.row("账号类型", phone, false, false, null, composer, 6, 28);
            }
            return panel;
         }
         case 3: {
            MainTab paymentState = (MainTab)data;
            Composer composer = (Composer)data3;
            // When bits 6 of the flags are clear, they are completed by adding 4 if the tab's
            // ordinal changed and 2 if it did not. The body is then skipped only when the result
            // masked with 0x13 is 18. For example, flags 16 with an unchanged ordinal become 18
            // and may skip, while a changed ordinal gives 20, which masks to 16 and renders.
            int flags = ((Number)data4).intValue();
            if ((((flags & 6) == 0 ? flags | (composer.changed(paymentState.ordinal()) ? 4 : 2) : flags) & 0x13) == 18
               && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               int ordinal = paymentState.ordinal();
               // Each ordinal from 0 to 3 wraps its single page call in a replace group with its
               // own key. A higher ordinal closes an empty group and throws
               // NoBranchMatchedException.
               switch(ordinal) {
                  case 0:
                     composer.startReplaceGroup(49565505);
                     PracticeScreens.showPracticeScaffold(viewModel, composer, 0);
                     composer.endReplaceGroup();
                     break;
                  case 1:
                     composer.startReplaceGroup(49567390);
                     MaterialsPage.renderPage(viewModel, composer, 0);
                     composer.endReplaceGroup();
                     break;
                  case 2:
                     composer.startReplaceGroup(49569149);
                     SentenceCardsKt.SentenceGroup(viewModel, null, composer, 0);
                     composer.endReplaceGroup();
                     break;
                  case 3:
                     composer.startReplaceGroup(49570875);
                     ComposeIntUtils.renderPage(viewModel, composer, 0);
                     composer.endReplaceGroup();
                     break;
                  default:
                     composer.startReplaceGroup(49564034);
                     composer.endReplaceGroup();
                     throw new NoBranchMatchedException();
               }
            }
            return panel;
         }
         default: {
            LazyItemScope itemScope = (LazyItemScope)data;
            Composer composer = (Composer)data3;
            if ((((Number)data4).intValue() & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The click handler is kept in the composer's remembered slot. It is rebuilt only
               // when the view model instance differs from the last composition or when nothing
               // has been remembered yet, which the ComposerEmpty sentinel marks.
               composer.startReplaceGroup(5004770);
               boolean changed = composer.changedInstance(viewModel);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == ComposerEmpty.INSTANCE) {
                  remembered = new SettingsNavigation(viewModel, 10);
                  composer.updateRememberedValue(remembered);
               }
               Function0 onClick = (Function0)remembered;
               composer.endReplaceGroup();
               // The button width comes from fillMaxWidth, and heightIn with 44 is applied on top
               // of it.
               RecomposeHost.button(
                  onClick,
                  SizeModifiers.heightIn(44, 0.0F, 2, SizeModifiers.fillMaxWidth(modifier, 1.0F)),
                  false, null, StyleHolder.PRIMARY_CONTENT, composer, 24624, 12
               );
            }
            return panel;
         }
      }
   }
}
