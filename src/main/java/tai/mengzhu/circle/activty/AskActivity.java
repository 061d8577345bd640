/*
 * Runs a quiz over one of three fixed question lists, chosen by the "type" intent extra, starting
 * at the "currPosition" index. updateView draws the question at currentIndex: HTML text with
 * images loaded by Glide, an optional picture, the option labels, and option D only when An4 is
 * set. For a single-choice question, a tap on an option icon records the letter in userAnswers,
 * scores it once and locks the icons; revisiting that question replays the stored answer without
 * scoring. The previous and next buttons move currentIndex, and stepping forward from index 4 goes
 * through showAd and comes back through onNextQuestion.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.QueEntity;

@SuppressLint("NonConstantResourceId")
public class AskActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    TextView optionA;
    @BindView(R.id.cbA)
    ImageView cbA;
    @BindView(R.id.optionB)
    TextView optionB;
    @BindView(R.id.cbB)
    ImageView cbB;
    @BindView(R.id.optionC)
    TextView optionC;
    @BindView(R.id.cbC)
    ImageView cbC;
    @BindView(R.id.optionD)
    TextView optionD;
    @BindView(R.id.cbD)
    ImageView cbD;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_rong)
    TextView update_wrong;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    /**
     * Replaced by loadQuestions; for a type other than 0, 1 or 2 it stays empty, and questions.get
     * in updateView then throws IndexOutOfBoundsException.
     */
    private List<QueEntity> questions = new ArrayList<>();
    private int currentIndex = 0;
    private QueEntity currentQuestion;
    /**
     * Set from the type extra, and -1 when that extra is missing.
     */
    private int questionType = -1;
    /**
     * Maps question ID to the chosen letter. It lets updateView show an answered question locked
     * with its marks, and it keeps the score from counting that question twice.
     */
    private final Map<Integer, String> userAnswers = new HashMap<>();
    /**
     * Both counters only grow, and each is shown as a plain number in update_wrong or
     * update_right.
     */
    private int wrongCount = 0;
    private int rightCount = 0;
    private boolean answered = false;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.cl)
    ConstraintLayout cl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initViews() {
        questionType = getIntent().getIntExtra("type", -1);
        // currPosition is used as an index into the chosen list with no range check.
        currentIndex = getIntent().getIntExtra("currPosition", 0);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        bindOptionClicks();
        loadQuestions(questionType);
    }

    private void bindOptionClicks() {
        cbA.setOnClickListener(this::onOptionAClick);
        cbB.setOnClickListener(this::onOptionBClick);
        cbC.setOnClickListener(this::onOptionCClick);
        cbD.setOnClickListener(this::onOptionDClick);
    }

    /**
     * Records the answer, compares it with AnswerTrue ignoring case, and scores only when addScore
     * is true. The correct option gets the selected icon, and a wrong choice also gets the normal
     * icon. Example: with AnswerTrue "B" and answer "D", cbB becomes selected and cbD normal, and
     * when scoring, wrongCount goes from 0 to 1.
     */
    private void showAnswer(String answer, boolean addScore) {
        userAnswers.put(currentQuestion.ID, answer);
        boolean isCorrect = currentQuestion.AnswerTrue.equalsIgnoreCase(answer);
        if (addScore) updateScore(isCorrect);
        setOptionsEnabled(false);
        // This switch and the one below match only the upper-case letters A to D; any other value
        // leaves the icons as they were.
        switch (currentQuestion.AnswerTrue) {
            case "A":
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "B":
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "C":
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "D":
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
                break;
        }
        if (!isCorrect) {
            switch (answer) {
                case "A":
                    cbA.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "B":
                    cbB.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "C":
                    cbC.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "D":
                    cbD.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onOptionAClick(View v) {
        // A single-choice question is answered at once. A multi-choice one only toggles the icon's
        // selected state and picture, and nothing is stored or scored.
        if (!currentQuestion.isMulti()) {
            showAnswer("A", true);
            setOptionsEnabled(false);
        } else {
            cbA.setSelected(!cbA.isSelected());
            cbA.setImageResource(cbA.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionBClick(View v) {
        if (!currentQuestion.isMulti()) {
            showAnswer("B", true);
            setOptionsEnabled(false);
        } else {
            cbB.setSelected(!cbB.isSelected());
            cbB.setImageResource(cbB.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionCClick(View v) {
        if (!currentQuestion.isMulti()) {
            showAnswer("C", true);
            setOptionsEnabled(false);
        } else {
            cbC.setSelected(!cbC.isSelected());
            cbC.setImageResource(cbC.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionDClick(View v) {
        if (!currentQuestion.isMulti()) {
            showAnswer("D", true);
            setOptionsEnabled(false);
        } else {
            cbD.setSelected(!cbD.isSelected());
            cbD.setImageResource(cbD.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
        }
    }

    private void loadQuestions(int type) {
        // Each case sets the title and the list together; when no case matches, the title stays
        // unset.
        switch (type) {
            case 0:
                topBar.setTitle("水果问答");
                questions = QueEntity.getData1();
                break;
            case 1:
                topBar.setTitle("蔬菜问答");
                questions = QueEntity.getData2();
                break;
            case 2:
                topBar.setTitle("植物问答");
                questions = QueEntity.getData3();
                break;
        }
        updateView();
    }

    /**
     * Only the four icon views are switched; the option text views are not touched.
     */
    private void setOptionsEnabled(boolean enabled) {
        cbA.setEnabled(enabled);
        cbB.setEnabled(enabled);
        cbC.setEnabled(enabled);
        cbD.setEnabled(enabled);
    }

    @SuppressLint("SetTextI18n")
    private void updateScore(boolean isCorrect) {
        if (isCorrect) {
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    // 异步加载题目中的图片，加载完成后刷新题目文字
    private class HtmlImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(String source) {
            // Html.fromHtml needs a Drawable at once, so this returns an empty LevelListDrawable
            // at level 0. When Glide delivers the bitmap, it is added as level 1 with 100dp by
            // 100dp bounds and the level is switched to 1. The text is then set again so the
            // TextView lays out the now-visible image.
            LevelListDrawable levelListDrawable=new LevelListDrawable();
            Glide.with(mContext).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable drawable) {

                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        BitmapDrawable bitmapDrawable=new BitmapDrawable(getResources(),resource);
                        levelListDrawable.addLevel(1, 1, bitmapDrawable);
                        levelListDrawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 100));
                        levelListDrawable.setLevel(1);
                        tvQuestion.invalidate();
                        tvQuestion.setText(tvQuestion.getText());

                    }
                }
            });

            return levelListDrawable;
        }
    }

    private void showQuestionText(){
        tvQuestion.setText(currentQuestion.Question);
        // The plain string set first is replaced right away by the parsed HTML, and each img tag
        // in it goes through a new HtmlImageGetter.
        tvQuestion.setText(Html.fromHtml(currentQuestion.Question,new HtmlImageGetter(),null));
    }

    @SuppressLint("SetTextI18n")
    private void updateView() {
        Log.d("AskActivity", "updateView: "+currentIndex);
        // currentIndex must be within the list, or get throws.
        currentQuestion = questions.get(currentIndex);
        if (TextUtils.isEmpty(currentQuestion.img)) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(currentQuestion.img).into(img);
        }
        // All icons and selection flags are reset before a stored answer is replayed, so marks
        // from the previous question never carry over.
        cbA.setImageResource(R.mipmap.bg_option);
        cbB.setImageResource(R.mipmap.bg_option);
        cbC.setImageResource(R.mipmap.bg_option);
        cbD.setImageResource(R.mipmap.bg_option);
        cbA.setSelected(false);
        cbB.setSelected(false);
        cbC.setSelected(false);
        cbD.setSelected(false);
        if (userAnswers.containsKey(currentQuestion.ID)) {
            showAnswer(userAnswers.get(currentQuestion.ID), false);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }
        showQuestionText();
        optionA.setText("A : " + currentQuestion.An1);
        optionB.setText("B : " + currentQuestion.An2);
        optionC.setText("C : " + currentQuestion.An3);
        cbC.setVisibility(View.VISIBLE); // 默认显示C选项
        // An empty or null An4 makes this a three-option question, and both the D label and its
        // icon are hidden.
        if (!TextUtils.isEmpty(currentQuestion.An4)) {
            optionD.setText("D : " + currentQuestion.An4);
            optionD.setVisibility(View.VISIBLE);
            cbD.setVisibility(View.VISIBLE);
        } else {
            optionD.setVisibility(View.GONE);
            cbD.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binding assigns the @BindView fields and attaches onViewClick to tvPre and tvNext.
        ButterKnife.bind(this);
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvPre:
                // The first and last indexes only show a tip and return before updateView, so
                // currentIndex stays within 0 to size minus 1.
                if (currentIndex == 0) {
                    showTip(topBar, "已经是第一题了");
                    return;
                }
                currentIndex--;
                break;
            case R.id.tvNext:
                if (currentIndex == questions.size() - 1) {
                    showTip(topBar, "已经是最后一题了");
                    return;
                }
                // 第五题之后先走 showAd，翻页在 onNextQuestion 中完成
                if (currentIndex == 4 && !answered) {
                    showAd();
                    return;
                }
                currentIndex++;
                break;
            default:
                return;
        }
        updateView();
    }

    @Override
    protected void onNextQuestion() {
        super.onNextQuestion();
        currentIndex++;
        updateView();
    }
}
