// Stands for androidx.compose.material3.OutlinedTextFieldKt: a is OutlinedTextField for a String
// value in compiled form; R8 dropped readOnly, prefix, suffix, supportingText, interactionSource
// and the third $changed int.
package I;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;

public final class T0_2 {
    private T0_2() {
    }

    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed, int changed1,
            int dflt) {
        // Setting the default bits for readOnly, prefix, suffix, supportingText and
        // interactionSource makes the library use its own defaults for them, whatever the caller's
        // dflt holds, unlike the public function, where the caller chooses them.
        int dropped = (1 << 4) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 20);
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, (Modifier) modifier, enabled, false,
                (TextStyle) textStyle, j1_2.slot(label), j1_2.slot(placeholder), j1_2.slot(leadingIcon),
                j1_2.slot(trailingIcon), null, null, null, isError, (VisualTransformation) visualTransformation,
                keyboardOptions instanceof A.n0_2 ? ((A.n0_2) keyboardOptions).options
                        : (KeyboardOptions) keyboardOptions, (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                null, (Shape) shape, (TextFieldColors) colors, composer, changed, changed1, 0, dflt | dropped);
    }
}
