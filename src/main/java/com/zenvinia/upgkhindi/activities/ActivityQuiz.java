/*
 * Runs a timed multiple-choice quiz screen: questions arrive by a local broadcast, are kept in the
 * ModelQuizLiveView ViewModel, and are shown one at a time with four shuffled options on cards. A
 * tap on a card scores the answer and colours the cards. It then either posts the next question
 * after 800 ms or, on the last question, opens ActivityResult and saves a ModelQuizScore through
 * ModelQuizLiveScore. A java.util.Timer counts elapsed seconds into the toolbar, while a 30-second
 * CountDownTimer is restarted for each new question. The buttonClickedRecently flag is shared by
 * the four cards and skip, so only one step forward is queued at a time; after a recreate the
 * ViewModel keeps the questions and the bundle restores the counters.
 */
package com.zenvinia.upgkhindi.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.databinding.ActivityQuizViewBinding;
import com.zenvinia.upgkhindi.databinding.DialogGameExitBinding;
import com.zenvinia.upgkhindi.databinding.DialogHintBinding;
import com.zenvinia.upgkhindi.databinding.LayoutQuizBinding;
import com.zenvinia.upgkhindi.models.ModelQuizCategory;
import com.zenvinia.upgkhindi.models.ModelQuizLiveScore;
import com.zenvinia.upgkhindi.models.ModelQuizLiveView;
import com.zenvinia.upgkhindi.models.ModelQuizQuestion;
import com.zenvinia.upgkhindi.models.ModelQuizScore;
import com.zenvinia.upgkhindi.quiz.DataHolder;
import com.zenvinia.upgkhindi.quiz.RequestQuestionService;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity owns two handlers, two timers and a broadcast receiver; onDestroy cancels both
 * timers, clears handler and unregisters the receiver, and onCreate builds fresh ones when the
 * screen is recreated.
 */
@SuppressLint({"DefaultLocale", "MissingSuperCall", "SetTextI18n"})
public class ActivityQuiz extends AppCompatActivity {

    // Carries only the 10 ms unlock of buttonRunnable. It is kept apart from handler so that its
    // posts don't count in the hasMessages(0) check in onSaveInstanceState.
    private final Handler buttonHandler = new Handler();
    // Carries the delayed step to generateQuizData, which onSaveInstanceState detects and
    // onDestroy clears.
    private final Handler handler = new Handler();
    // Read once from the DataHolder singleton when the activity object is built. It feeds the
    // header, the result screen and the score percentage, while quizModel.totalQuestions() alone
    // decides when the quiz ends.
    private final int QUESTION_AMOUNT = DataHolder.getInstance().getData();
    // Answer texts for the current question after shuffling; displayQuiz puts indexes 0 to 3 on
    // the four cards.
    private List<String> options;
    // Background timer for the elapsed-time clock; created in onCreate before startStopTapped
    // schedules on it, and cancelled in onDestroy.
    private Timer timer;
    private TimerTask timerTask;
    // Null until the first question is shown; the option taps, the hint dialog and addScore all
    // read it.
    private ModelQuizQuestion currentQuestion;
    private ModelQuizCategory quizCategory;
    private ModelQuizLiveView quizModel;
    private ModelQuizLiveScore scoreModel;
    private Animation animation;
    private LayoutQuizBinding binding_quiz;
    private ActivityQuizViewBinding binding;
    private CountDownTimer countDownTimer;
    // Toggle state for startStopTapped; true once onCreate has started the elapsed-time task.
    boolean timerRunning = false;
    // Elapsed seconds, raised by one per timer tick on the UI thread; getTimerText turns it into
    // minutes and seconds.
    private Double time = 0.0;
    private int numCorrectAnswers = 0;
    // Starts at -1 and is raised once per question shown by generateQuizData, so the first
    // question gives 0, and once more in displayScoreDialog before addScore reads it.
    private int numCountQuestion = -1;
    private int numIncorrectAnswers = 0 ;

    // Tap guard shared by the four cards and skip: set on the first tap and cleared only by
    // buttonRunnable after the next question is on screen.
    private boolean buttonClickedRecently = false;
    // Runs 10 ms after generateQuizData, through startButtonClickDelay, reopening the options for
    // the new question.
    private final Runnable buttonRunnable = () -> {
        buttonClickedRecently = false;
        enableButtons();
    };
    // Builds the views, wires the listeners, starts both timers and registers the receiver. It
    // then either redisplays questions the ViewModel already holds or asks RequestQuestionService
    // for a new set. A failing step goes to Utils.getErrors instead of ending the activity.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The included quiz layout, holding the question, the four cards, the countdown and the
        // counters.
        binding_quiz = binding.icInclude;
        try {
            AdsManager.getBannerAds(this,binding.adBanner);
            Intent receivedIntent = getIntent();
            if (receivedIntent != null) {
                // Without this extra quizCategory stays null, and no question request is sent
                // below.
                quizCategory = (ModelQuizCategory) receivedIntent.getSerializableExtra("CATEGORY_ID");
            }else {
                Log.d("TAG", "onCreate: receivedIntent is null");
            }
            animation = AnimationUtils.loadAnimation(this, R.anim.answer_correct);
            binding.quizIvBack.setOnClickListener(v -> finish());
            binding_quiz.tvHint.setOnClickListener(v -> alertDialogHint());
            binding.quizBtError.setOnClickListener(v -> finish());
            binding.toolbar.setNavigationOnClickListener(v -> alertDialogBack());

            try {
                // The Timer must exist before startStopTapped schedules on it. initViewModel must
                // also run before the question check below, or quizModel is still null there and
                // that whole block ends in its catch.
                timer = new Timer();
                startStopTapped();
                initViewModel();
                optionClick();
                startCountdownTimer();


            }catch (Exception e){
                Utils.getErrors(e);
            }

            // The question receiver listens from here until onDestroy, so a response that comes
            // while the activity is paused or stopped still shows the questions.
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(questionResponseReceiver, new IntentFilter("RESPONSE_QUESTION_SERVICE"));
            try {
                // Without a network connection the error layout replaces the quiz and no request
                // is made, even when the ViewModel already has questions.
                if (RestAdapter.isNetworkConnected(this)) {
                    // The ViewModel outlives a configuration change, so a non-empty list here
                    // comes from an earlier instance of this screen.
                    if (quizModel.getQuestions() != null && !quizModel.getQuestions().isEmpty()) {
                        // The counters and the elapsed time come back from the saved state. The
                        // options are shuffled again, so their order can change after a rotation.
                        if (savedInstanceState != null) {
                            time = savedInstanceState.getDouble("time");
                            numCorrectAnswers = savedInstanceState.getInt("numCorrectAnswers");
                            numIncorrectAnswers = savedInstanceState.getInt("numIncorrectAnswers");
                            numCountQuestion = savedInstanceState.getInt("numCountQuestion");
                        }
                        // Redraws the question at the ViewModel's current index without advancing
                        // it.
                        handleOrientation();
                        // An answered or skipped question still moves on to the next one.
                        if (savedInstanceState != null && savedInstanceState.getBoolean("nextQuestionPending")) {
                            buttonClickedRecently = true;
                            handler.postDelayed(this::generateQuizData, 800);
                        }
                    } else {
                        // First open: the spinner stays until questionResponseReceiver gets the
                        // list.
                        setUpProgress();
                        if (quizCategory != null) {
                            RequestQuestionService.startActionRequestQuestions(this, quizCategory.category);
                        }
                    }
                } else {
                    binding.quizLlError.setVisibility(View.VISIBLE);
                    binding.constraintLayouts.setVisibility(View.GONE);
                }
            }catch (Exception e){
                Utils.getErrors(e);
            }
            // Back presses open the exit dialog instead of closing the screen.
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    alertDialogBack();
                }
            });

        }catch (Exception e){
            Utils.getErrors(e);
        }
    }

    // Both ViewModels are scoped to this activity, so a recreated screen gets the same instances,
    // with their questions and position.
    private void initViewModel() {
        quizModel = ViewModelProviders.of( this).get(ModelQuizLiveView.class);
        scoreModel = ViewModelProviders.of( this).get(ModelQuizLiveScore.class);
    }

    // Exit confirmation: Go hands over to AdsManager.getBackInterstitialAds, Cancel only closes
    // the dialog, and a tap outside also closes it because it is cancelable.
    private void alertDialogBack(){
        try {
            DialogGameExitBinding exitBinding = DialogGameExitBinding.inflate(LayoutInflater.from(this));
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.CustomDialog);
            builder.setView(exitBinding.getRoot());
            builder.setCancelable(true);
            final AlertDialog alertDialog = builder.create();
            Window window = alertDialog.getWindow();
            if (window != null) {
                // With a transparent window background only the inflated layout's own background
                // is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            exitBinding.tvGo.setOnClickListener(view -> AdsManager.getBackInterstitialAds(this));
            exitBinding.tvCancel.setOnClickListener(view -> alertDialog.dismiss());
            alertDialog.show();
        }catch (Exception e){
            Utils.getErrors(e);
        }

    }

    // Builds the toolbar label: minutes 2 and seconds 5 give " Time ", a line break, then "
    // 02:05".
    private String formatTime(int seconds, int minutes) {
        return String.format(" Time \n %02d", minutes) + ":" + String.format("%02d", seconds);
    }
    // Shows the current question's explanation in a dialog, with a native ad loaded into the same
    // layout.
    private void alertDialogHint() {
        try {
            DialogHintBinding dialogHintBinding = DialogHintBinding.inflate(LayoutInflater.from(this));
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.CustomDialog);
            builder.setView(dialogHintBinding.getRoot());
            builder.setCancelable(true);
            AdsManager.getNativeAds(this,dialogHintBinding.adTemplate);
            final AlertDialog alertDialog = builder.create();
            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            // Before the first question arrives currentQuestion is null, so this call throws and
            // the catch keeps the dialog from showing.
            dialogHintBinding.tvSubtitle.setText(currentQuestion.getExp());
            dialogHintBinding.ivClose.setOnClickListener(v -> alertDialog.dismiss());
            alertDialog.show();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    // Ends the quiz: ActivityResult gets the time text and both counts, numCountQuestion is raised
    // before addScore reads it, and finish closes this screen.
    private void displayScoreDialog() {
        try {
            Intent resultIntent = new Intent(this, ActivityResult.class);
            resultIntent.putExtra("TOTAL_TIME_USE", getTimerText());
            resultIntent.putExtra("TOTAL_CORRECT_ANSWER", numCorrectAnswers);
            resultIntent.putExtra("TOTAL_INCORRECT_ANSWER", numIncorrectAnswers);
            resultIntent.putExtra("TOTAL_QUESTION", QUESTION_AMOUNT);
            startActivity(resultIntent);
            numCountQuestion++;
            addScore();
            finish();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void addScore() {
        try {
            // Calculate the percentage of correct answers
            int percentage = (int) (((float) numCorrectAnswers / QUESTION_AMOUNT) * 100);

            // Create a ModelQuizScore object with the calculated percentage
            ModelQuizScore score = new ModelQuizScore(new Date(), percentage, numCountQuestion,currentQuestion.getCategory());

            // Add the score through the ModelQuizLiveScore instance
            scoreModel.addScore(score);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    // Whole days and hours are dropped: 3725 seconds leaves 125 after the modulos, giving 5
    // seconds and 2 minutes, so the label shows 02:05.
    private String getTimerText() {
        int rounded = (int) Math.round(time);

        int seconds = ((rounded % 86400) % 3600) % 60;
        int minutes = ((rounded % 86400) % 3600) / 60;

        return formatTime(seconds, minutes);
    }

    // Takes the next question from the ViewModel and shows it. The receiver calls it for the first
    // question, and handler runs it 800 ms after each answer or skip.
    private void generateQuizData() {
        try {
            currentQuestion = quizModel.nextQuestion();
            options = new ArrayList<>();
            options.add(currentQuestion.getCorrect_answer());
            // The incorrect answers are an array added after the correct one, so the shuffle
            // decides which card holds the right answer; displayQuiz shows only the first four
            // entries.
            Collections.addAll(options, currentQuestion.getIncorrect_answers());
            Collections.shuffle(options);
            displayQuiz();
            binding.quizRlProgress.setVisibility(View.GONE);
            binding.constraintLayouts.setVisibility(View.VISIBLE);
            // Each new question gets a fresh 30-second countdown; the old one is cancelled first.
            restartCountdownTimer();
            numCountQuestion++;
            startQueCount();
            // The tap guard is released only once the new question is on screen.
            startButtonClickDelay();

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    // Redisplays the ViewModel's current question after a recreate. The index is read, not
    // advanced, and the countdown and tap guard stay as onCreate left them.
    private void handleOrientation() {
        try {
            binding.quizRlProgress.setVisibility(View.GONE);
            binding.constraintLayouts.setVisibility(View.VISIBLE);
            int index = quizModel.getCurrentQueIndex();
            currentQuestion = quizModel.getQuestions().get(index);
            options = new ArrayList<>();
            options.add(currentQuestion.getCorrect_answer());
            options.addAll(Arrays.asList(currentQuestion.getIncorrect_answers()));
            Collections.shuffle(options);
            displayQuiz();
            startQueCount();
        }catch (Exception e){
            Utils.getErrors(e);
        }
    }

    // Shows the loading spinner in place of the quiz content.
    private void setUpProgress() {
        binding.quizRlProgress.setVisibility(View.VISIBLE);
        binding.constraintLayouts.setVisibility(View.GONE);
    }
    // Fills the question and the four cards and resets every card to the normal colour with its
    // right and wrong marks hidden, clearing the last answer's highlighting.
    private void displayQuiz() {
        try {
            binding_quiz.txtQuestion.setText(currentQuestion.getQuestion());
            Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.up_from_bottom);
            Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.down_from_top);

            binding_quiz.cardOption1.startAnimation(slideDown);
            binding_quiz.cardOption2.startAnimation(slideDown);
            binding_quiz.cardOption3.startAnimation(slideDown);
            binding_quiz.cardOption4.startAnimation(slideDown);
            binding_quiz.txtQuestion.startAnimation(slideUp);

            binding_quiz.cardOption1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_normal));
            // options must hold at least four entries. With fewer, get throws, the catch skips the
            // rest, and later cards keep their old text.
            binding_quiz.btnOption1.setText(options.get(0));
            binding_quiz.btnOption1.setTextColor(ContextCompat.getColor(this,R.color.text_primary));
            binding_quiz.txtOption1.setTextColor(ContextCompat.getColor(this,R.color.text_primary));
            binding_quiz.card1SelectRight.setVisibility(View.GONE);
            binding_quiz.card1SelectWrong.setVisibility(View.GONE);

            binding_quiz.cardOption2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_normal));
            binding_quiz.btnOption2.setText(options.get(1));
            binding_quiz.btnOption2.setTextColor(ContextCompat.getColor(this,R.color.text_primary));
            binding_quiz.txtOption2.setTextColor(ContextCompat.getColor(this,R.color.text_primary));
            binding_quiz.card2SelectRight.setVisibility(View.GONE);
            binding_quiz.card2SelectWrong.setVisibility(View.GONE);

            binding_quiz.cardOption3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_normal));
            binding_quiz.btnOption3.setText(options.get(2));
            binding_quiz.btnOption3.setTextColor(ContextCompat.getColor(this,R.color.text_primary));
            binding_quiz.txtOption3.setTextColor(ContextCompat.getColor(this,R.color.text_primary));
            binding_quiz.card3SelectRight.setVisibility(View.GONE);
            binding_quiz.card3SelectWrong.setVisibility(View.GONE);

            binding_quiz.cardOption4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_normal));
            binding_quiz.btnOption4.setText(options.get(3));
            binding_quiz.btnOption4.setTextColor(ContextCompat.getColor(this,R.color.text_primary));
            binding_quiz.txtOption4.setTextColor(ContextCompat.getColor(this,R.color.text_primary));
            binding_quiz.card4SelectRight.setVisibility(View.GONE);
            binding_quiz.card4SelectWrong.setVisibility(View.GONE);

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
    // Each card compares its button text with the correct answer, colours itself right or wrong
    // and updates the counts, then moves on. The next question comes after 800 ms while the index
    // is below totalQuestions() - 1; otherwise the result screen opens at once. With 10 questions,
    // index 8 posts the tenth question and index 9 ends the quiz.
    public void optionClick() {
        binding_quiz.cardOption1.setOnClickListener(v -> {
            try {
                // The listeners sit on the cards, while disableButtons turns off only the inner
                // buttons, so this flag is what blocks a second tap until buttonRunnable clears
                // it.
                if (!buttonClickedRecently) {
                    buttonClickedRecently = true;
                    disableButtons();
                    if (binding_quiz.btnOption1.getText().equals(currentQuestion.getCorrect_answer())) {
                        // Correct answer
                        binding_quiz.cardOption1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_right));
                        binding_quiz.btnOption1.setTextColor(Color.WHITE);
                        binding_quiz.txtOption1.setTextColor(Color.WHITE);
                        binding_quiz.card1SelectRight.setVisibility(View.VISIBLE);
                        // A correct tap doesn't refresh the score labels; startQueCount updates
                        // them when the next question appears.
                        quizModel.incrementScore();
                        numCorrectAnswers++;
                    } else {
                        // Incorrect answer
                        binding_quiz.cardOption1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_wrong));
                        binding_quiz.card1SelectWrong.setVisibility(View.VISIBLE);
                        numIncorrectAnswers ++;
                        // highlightCorrectAnswer also calls startQueCount, so a wrong tap shows
                        // the new wrong count at once.
                        highlightCorrectAnswer();
                        binding_quiz.btnOption1.setTextColor(Color.WHITE);
                        binding_quiz.txtOption1.setTextColor(Color.WHITE);
                    }

                    // The check runs after scoring, so the last answer is counted before
                    // displayScoreDialog reads the totals.
                    if (quizModel.getCurrentQueIndex() < quizModel.totalQuestions() - 1) {
                        handler.postDelayed(this::generateQuizData, 800);
                    } else {
                        displayScoreDialog();
                    }
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });
        // Same flow as the first card, on the second card's views.
        binding_quiz.cardOption2.setOnClickListener(v -> {
            try {
                if (!buttonClickedRecently) {
                    buttonClickedRecently = true;
                    disableButtons();
                    if (binding_quiz.btnOption2.getText().equals(currentQuestion.getCorrect_answer())) {

                        binding_quiz.cardOption2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_right));
                        binding_quiz.btnOption2.setTextColor(Color.WHITE);
                        binding_quiz.card2SelectRight.setVisibility(View.VISIBLE);
                        binding_quiz.txtOption2.setTextColor(Color.WHITE);
                        quizModel.incrementScore();
                        numCorrectAnswers++;
                    } else {
                        binding_quiz.cardOption2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_wrong));
                        numIncorrectAnswers ++;
                        highlightCorrectAnswer();
                        binding_quiz.card2SelectWrong.setVisibility(View.VISIBLE);
                        binding_quiz.txtOption2.setTextColor(Color.WHITE);
                        binding_quiz.btnOption2.setTextColor(Color.WHITE);
                    }
                    if (quizModel.getCurrentQueIndex() < quizModel.totalQuestions() - 1) {
                        handler.postDelayed(this::generateQuizData, 800);
                    } else {
                        displayScoreDialog();
                    }
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });
        // Same flow as the first card, on the third card's views.
        binding_quiz.cardOption3.setOnClickListener(v -> {
            try {
                if (!buttonClickedRecently) {
                    buttonClickedRecently = true;
                    disableButtons();
                    if (binding_quiz.btnOption3.getText().equals(currentQuestion.getCorrect_answer())) {
                        binding_quiz.cardOption3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_right));
                        binding_quiz.btnOption3.setTextColor(Color.WHITE);
                        binding_quiz.card3SelectRight.setVisibility(View.VISIBLE);
                        binding_quiz.txtOption3.setTextColor(Color.WHITE);
                        quizModel.incrementScore();
                        numCorrectAnswers++;
                    } else {
                        binding_quiz.cardOption3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_wrong));
                        binding_quiz.btnOption3.setTextColor(Color.WHITE);
                        binding_quiz.txtOption3.setTextColor(Color.WHITE);
                        binding_quiz.card3SelectWrong.setVisibility(View.VISIBLE);
                        numIncorrectAnswers ++;
                        highlightCorrectAnswer();
                    }
                    if (quizModel.getCurrentQueIndex() < quizModel.totalQuestions() - 1) {
                        handler.postDelayed(this::generateQuizData, 800);
                    } else {
                        displayScoreDialog();
                    }
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });
        // Same flow as the first card, on the fourth card's views.
        binding_quiz.cardOption4.setOnClickListener(v -> {
            try {
                if (!buttonClickedRecently) {
                    buttonClickedRecently = true;
                    disableButtons();
                    if (binding_quiz.btnOption4.getText().equals(currentQuestion.getCorrect_answer())) {
                        binding_quiz.cardOption4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_right));
                        binding_quiz.btnOption4.setTextColor(Color.WHITE);
                        binding_quiz.card4SelectRight.setVisibility(View.VISIBLE);
                        binding_quiz.txtOption4.setTextColor(Color.WHITE);
                        quizModel.incrementScore();
                        numCorrectAnswers++;

                    } else {
                        binding_quiz.cardOption4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_wrong));
                        binding_quiz.btnOption4.setTextColor(Color.WHITE);
                        binding_quiz.card4SelectWrong.setVisibility(View.VISIBLE);
                        binding_quiz.txtOption4.setTextColor(Color.WHITE);
                        numIncorrectAnswers ++;
                        highlightCorrectAnswer();
                    }
                    if (quizModel.getCurrentQueIndex() < quizModel.totalQuestions() - 1) {
                        handler.postDelayed(this::generateQuizData, 800);
                    } else {
                        displayScoreDialog();
                    }
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });
        // Skipping leaves the correct and incorrect counts unchanged. It only moves to the next
        // question, or to the result screen on the last one. It shares the options' tap guard, so
        // one step is queued at a time.
        binding_quiz.tvSkip.setOnClickListener(v -> {
            try {
                if (!buttonClickedRecently) {
                    buttonClickedRecently = true;
                    if (quizModel.getCurrentQueIndex() < quizModel.totalQuestions() - 1) {
                        handler.postDelayed(this::generateQuizData, 800);
                    } else {
                        displayScoreDialog();
                    }
                    // Refreshes the header with unchanged counts; the question number moves only
                    // when generateQuizData runs.
                    startQueCount();
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });
    }

    // Finds the first card whose text equals the correct answer, colours and animates it, turns
    // its button back on after disableButtons, and refreshes the labels. If no card matches,
    // nothing changes.
    private void highlightCorrectAnswer() {
        try {
            if (binding_quiz.btnOption1.getText().equals(currentQuestion.getCorrect_answer())) {
                binding_quiz.cardOption1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_right));
                binding_quiz.card1SelectRight.setVisibility(View.VISIBLE);
                binding_quiz.btnOption1.setEnabled(true);
                binding_quiz.btnOption1.setTextColor(Color.WHITE);
                binding_quiz.txtOption1.setTextColor(Color.WHITE);
                binding_quiz.cardOption1.startAnimation(animation);
                startQueCount();
            } else if (binding_quiz.btnOption2.getText().equals(currentQuestion.getCorrect_answer())) {
                binding_quiz.cardOption2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_right));
                binding_quiz.btnOption2.setEnabled(true);
                binding_quiz.card2SelectRight.setVisibility(View.VISIBLE);
                binding_quiz.txtOption2.setTextColor(Color.WHITE);
                binding_quiz.btnOption2.setTextColor(Color.WHITE);
                binding_quiz.cardOption2.startAnimation(animation);
                startQueCount();
            } else if (binding_quiz.btnOption3.getText().equals(currentQuestion.getCorrect_answer())) {
                binding_quiz.cardOption3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_right));
                binding_quiz.btnOption3.setEnabled(true);
                binding_quiz.card3SelectRight.setVisibility(View.VISIBLE);
                binding_quiz.txtOption3.setTextColor(Color.WHITE);
                binding_quiz.btnOption3.setTextColor(Color.WHITE);
                binding_quiz.cardOption3.startAnimation(animation);
                startQueCount();
            } else if (binding_quiz.btnOption4.getText().equals(currentQuestion.getCorrect_answer())) {
                binding_quiz.cardOption4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.quiz_btn_color_right));
                binding_quiz.btnOption4.setEnabled(true);
                binding_quiz.card4SelectRight.setVisibility(View.VISIBLE);
                binding_quiz.txtOption4.setTextColor(Color.WHITE);
                binding_quiz.btnOption4.setTextColor(Color.WHITE);
                binding_quiz.cardOption4.startAnimation(animation);
                startQueCount();
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    // Removing the runnable first keeps only one unlock pending.
    private void startButtonClickDelay() {
        buttonHandler.removeCallbacks(buttonRunnable);
        buttonHandler.postDelayed(buttonRunnable, 10);
    }

    // Only the inner buttons are turned off; the cards keep their click listeners.
    private void disableButtons() {
        binding_quiz.btnOption1.setEnabled(false);
        binding_quiz.btnOption2.setEnabled(false);
        binding_quiz.btnOption3.setEnabled(false);
        binding_quiz.btnOption4.setEnabled(false);
    }

    private void enableButtons() {
        binding_quiz.btnOption1.setEnabled(true);
        binding_quiz.btnOption2.setEnabled(true);
        binding_quiz.btnOption3.setEnabled(true);
        binding_quiz.btnOption4.setEnabled(true);
    }

    // Cancelling first stops the previous countdown from still ticking and writing tvTime
    // alongside the new one.
    private void restartCountdownTimer() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            startCountdownTimer();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void startCountdownTimer() {
        try {
            // 30000 ms in 1000 ms steps. millisUntilFinished is cut to whole seconds, so 29987 ms
            // shows 29, and the indicator's max of 30 matches that range.
            countDownTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int remainingTime = (int) (millisUntilFinished / 1000);
                    binding_quiz.tvTime.setText(String.valueOf(remainingTime));
                    binding_quiz.cpiProgress.setMax(30);
                    binding_quiz.cpiProgress.setProgress(remainingTime);
                }

                @Override
                public void onFinish() {
                    // Reaching zero only sets the label; the question is not answered or skipped.
                    binding_quiz.tvTime.setText("0");
                }
            }.start();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    // Header reads "Question n/QUESTION_AMOUNT", with n taken from numCountQuestion, next to the
    // right and wrong counts.
    private void startQueCount(){
        String question = "Question " + numCountQuestion+"/"+QUESTION_AMOUNT;
        binding_quiz.tvTotalQus.setText(question);
        binding_quiz.tvWrong.setText(String.valueOf(numIncorrectAnswers));
        binding_quiz.tvRight.setText(String.valueOf(numCorrectAnswers));
    }

    // Toggles the elapsed-time task. onCreate calls it once with timerRunning false, which starts
    // the task; a second call cancels the task but leaves the Timer alive.
    public void startStopTapped() {
        try {
            if (!timerRunning) {
                timerRunning = true;
                startTimer();
            } else {
                timerRunning = false;
                timerTask.cancel();
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    // The task runs on the Timer's own thread, so each tick posts to the UI thread, where time++
    // and the toolbar write happen. With delay 0 the first tick comes at once, so a fresh quiz
    // shows 00:01 straight away.
    private void startTimer() {
        try {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        time++;
                        binding.toolbar.setTitle(getTimerText());
                    });
                }
            };
            timer.schedule(timerTask, 0, 1000);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    // Neither timer is stopped on pause, so the elapsed time and the countdown keep running in the
    // background.
    @Override
    protected void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    // Only the activity's counters go into the bundle; the question list and current index stay in
    // the ViewModel across a recreate.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("time", time);
        outState.putInt("numCorrectAnswers", numCorrectAnswers);
        outState.putInt("numIncorrectAnswers", numIncorrectAnswers);
        outState.putInt("numCountQuestion", numCountQuestion);
        // The step to the next question is the only thing posted to handler (posts have what 0).
        outState.putBoolean("nextQuestionPending", handler.hasMessages(0));
    }

    // Cancelling the Timer also ends its thread, and unregistering the receiver pairs with the
    // registration in onCreate.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
            // A pending step to the next question; a recreated screen posts its own.
            handler.removeCallbacksAndMessages(null);
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(questionResponseReceiver);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    // Receives the RESPONSE_QUESTION_SERVICE broadcast, stores the list in the ViewModel and shows
    // the first question; onCreate registers it and onDestroy unregisters it.
    private final BroadcastReceiver questionResponseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                ArrayList<ModelQuizQuestion> payload = intent.getParcelableArrayListExtra("PAYLOAD_QUESTION_SERVICE");
                // Stored first, because generateQuizData takes its question from the ViewModel.
                quizModel.setQuestions(payload);
                generateQuizData();
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        }
    };


}
