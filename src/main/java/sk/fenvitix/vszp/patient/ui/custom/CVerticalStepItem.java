/*
 * A row of a vertical step indicator: a numbered circle, a title, and connector lines above and
 * below. The constructor reads the styled attributes, inflates the row layout into itself and
 * hides connector lines according to the position value. It then styles the number and title by
 * the selected flag and fills in the texts. setText later replaces only the title.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import sk.fenvitix.vszp.patient.R;

public class CVerticalStepItem extends ConstraintLayout {

    private final TextView titleTextView;

    public CVerticalStepItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CVerticalStepItem, 0, 0);
        int lineConfigure;
        String title;
        String number;
        boolean isSelected;
        int colorSelected;
        try {
            // styleable indices: 0 selected color, 1 position, 2 selected, 3 number, 4 title
            lineConfigure = typedArray.getInt(1, 1);
            title = typedArray.getString(4);
            number = typedArray.getString(3);
            // The selected color defaults to the primary color resource.
            colorSelected = typedArray.getColor(0, getResources().getColor(R.color.color_primary));
            isSelected = typedArray.getBoolean(2, false);
        } finally {
            typedArray.recycle();
        }
        // Attributes are read and the array recycled before inflating; the views looked up below
        // exist only after this call.
        inflate(context, R.layout.item_vertical_step, this);

        final View topLine = findViewById(R.id.item_vertical_step_top_line);
        final View bottomLine = findViewById(R.id.item_vertical_step_bottom_line);

        // hide the lines according to the item position
        switch (lineConfigure) {
            case 0:
                topLine.setVisibility(INVISIBLE);
                break;
            case 2:
                bottomLine.setVisibility(INVISIBLE);
                break;
            case 3:
                topLine.setVisibility(INVISIBLE);
                bottomLine.setVisibility(INVISIBLE);
                break;
        }

        titleTextView = findViewById(R.id.item_vertical_step_text);
        final TextView numberTextView = findViewById(R.id.item_vertical_step_number);

        // Selected rows get a bold title and a white circle with the number in the selected color;
        // other rows get a white number on the plain circle background.
        if (isSelected) {
            titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.BOLD);
            numberTextView.setBackgroundResource(R.drawable.background_circle_white);
            numberTextView.setTextColor(colorSelected);
        } else {
            numberTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.NORMAL);
            numberTextView.setBackgroundResource(R.drawable.background_circle);
        }

        // set the texts, if they exist
        if (title != null) {
            titleTextView.setText(title);
        }
        if (number != null) {
            numberTextView.setText(number);
        }
    }

    public void setText(final String text) {
        titleTextView.setText(text);
    }
}
