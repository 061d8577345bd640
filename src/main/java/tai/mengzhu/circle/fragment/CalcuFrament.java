/*
 * Builds the calculator keys in code and keeps all of its state in the two text views: tvExpr
 * holds the expression being typed, and tvResult holds the last value from =. calculate works only
 * on the expression text, so keys can be typed in any order, and the expression is judged only
 * when = is pressed.
 */
package tai.mengzhu.circle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.wehm.tjkd.vhnft.R;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Calculator: keys extend the expression, = shows its value (× ÷ before + -), C clears both.
 */
public class CalcuFrament extends Fragment {
    private TextView tvExpr, tvResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calcu, container, false);
        tvExpr = view.findViewById(R.id.tvExpr);
        tvResult = view.findViewById(R.id.tvResult);
        GridLayout keys = view.findViewById(R.id.keys);
        // Seventeen keys in this order, each sharing the row width by weight; = spans four
        // columns.
        for (char c : "789÷456×123-C0.+=".toCharArray()) {
            Button button = new Button(getContext());
            button.setText(String.valueOf(c));
            button.setOnClickListener(this::onKeyClick);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, c == '=' ? 4 : 1, 1f));
            params.width = 0;
            keys.addView(button, params);
        }
        return view;
    }

    private void onKeyClick(View v) {
        String key = ((Button) v).getText().toString();
        if (key.equals("C")) {
            tvExpr.setText("");
            tvResult.setText("");
        } else if (key.equals("=")) {
            tvResult.setText(calculate(tvExpr.getText().toString()));
        } else {
            tvExpr.append(key);
        }
    }

    /**
     * One pass: × and ÷ fold into the current term, + and - close it; a bad expression or a
     * division by zero gives 错误.
     */
    private static String calculate(String expr) {
        // The limit of -1 keeps empty pieces, so "3+" gives ["3", ""] and "-3" starts with "".
        // Both end as 错误 instead of being read as 3.
        String[] numbers = expr.split("[-+×÷]", -1);
        String ops = expr.replaceAll("[^-+×÷]", "");
        try {
            BigDecimal sum = BigDecimal.ZERO, term = new BigDecimal(numbers[0]);
            for (int i = 0; i < ops.length(); i++) {
                BigDecimal x = new BigDecimal(numbers[i + 1]);
                char op = ops.charAt(i);
                if (op == '×') {
                    term = term.multiply(x);
                } else if (op == '÷') {
                    term = term.divide(x, MathContext.DECIMAL64);
                } else {
                    // Trace of 2+3×4: term starts at 2; + adds 2 to sum and starts term 3; × makes
                    // term 12; the end gives 2 + 12 = 14.
                    sum = sum.add(term);
                    term = op == '+' ? x : x.negate();
                }
            }
            // Rounds to 15 significant digits and drops trailing zeros. So 1÷3 shows
            // 0.333333333333333, and 2×5 shows 10, not 1E+1.
            return sum.add(term).round(new MathContext(15)).stripTrailingZeros().toPlainString();
        } catch (ArithmeticException | NumberFormatException e) {
            return "错误";
        }
    }
}
