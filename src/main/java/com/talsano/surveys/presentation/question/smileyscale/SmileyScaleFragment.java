/*
 * Shows a smiley-face rating question and submits the answer that matches the tapped face. The
 * question arrives as a parcelable argument, and onCreateView binds the five faces and two caption
 * views. onActivityCreated then indexes the answers by their possibleAnswer text, hides the two
 * extreme faces for a three-answer question, sets the captions and attaches the click listeners.
 * Each face is tied to a fixed label, and a tap submits only if an answer with exactly that label
 * exists.
 */
package com.talsano.surveys.presentation.question.smileyscale;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.presentation.base.SubmitFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmileyScaleFragment extends SubmitFragment {

    /**
     * Bundle key under which newInstance stores the question and onActivityCreated reads it back.
     */
    private static final String SURVEY_POINT = "SURVEY_POINT";

    private ImageView extremelyUnsatisfiedFace;
    private ImageView unsatisfiedFace;
    private ImageView neutralFace;
    private ImageView happyFace;
    private ImageView extremelyHappyFace;
    private TextView scoreLeftDescription;
    private TextView scoreRightDescription;

    /**
     * Answers keyed by their possibleAnswer text, filled in onActivityCreated and read by the
     * click listeners; it stays null when there is no question argument, and then no listeners are
     * attached.
     */
    private Map<String, QuestionPointAnswer> questionPointAnswerMap;

    public static SmileyScaleFragment newInstance(SurveyQuestionSurveyPoint surveyQuestion) {
        SmileyScaleFragment fragment = new SmileyScaleFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(SURVEY_POINT, surveyQuestion);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_submit_smiley, container, false);

        extremelyUnsatisfiedFace = (ImageView) view.findViewById(R.id.talsano_smile_extremely_unsatisfied);
        unsatisfiedFace = (ImageView) view.findViewById(R.id.talsano_smile_unsatisfied);
        neutralFace = (ImageView) view.findViewById(R.id.talsano_smile_neutral);
        happyFace = (ImageView) view.findViewById(R.id.talsano_smile_happy);
        extremelyHappyFace = (ImageView) view.findViewById(R.id.talsano_smile_extremely_happy);
        scoreLeftDescription = (TextView) view.findViewById(R.id.talsano_smiley_left_text);
        scoreRightDescription = (TextView) view.findViewById(R.id.talsano_smiley_right_text);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a question argument the faces stay visible but get no listeners, so taps do
        // nothing.
        if (getArguments() == null) {
            return;
        }

        SurveyQuestionSurveyPoint surveyQuestion = getArguments().getParcelable(SURVEY_POINT);
        if (surveyQuestion == null) {
            return;
        }

        // Relies on the views bound in onCreateView, which runs before this method.
        questionPointAnswerMap = convertAnswersToMap(surveyQuestion.answers);
        hideRatingsWhenDoesntHaveExtremelyOnes(questionPointAnswerMap.size());

        if (surveyQuestion.settings != null) {
            scoreLeftDescription.setText(surveyQuestion.settings.leftText);
            scoreRightDescription.setText(surveyQuestion.settings.rightText);
        }

        setOnClickListeners();
    }

    /**
     * Keys each answer by possibleAnswer; if two answers share the same text, the later one in the
     * list replaces the earlier.
     */
    private Map<String, QuestionPointAnswer> convertAnswersToMap(List<QuestionPointAnswer> answers) {
        Map<String, QuestionPointAnswer> answersMap = new HashMap<>(answers.size());

        for (int i = 0; i < answers.size(); i++) {
            QuestionPointAnswer answer = answers.get(i);
            answersMap.put(answer.possibleAnswer, answer);
        }

        return answersMap;
    }

    /**
     * Exactly three answers is read as a scale without extreme ends, so only the middle three
     * faces stay; any other count, five included, leaves all faces visible.
     */
    private void hideRatingsWhenDoesntHaveExtremelyOnes(int answersSize) {
        if (answersSize == 3) {
            extremelyUnsatisfiedFace.setVisibility(View.GONE);
            extremelyHappyFace.setVisibility(View.GONE);
        }
    }

    /**
     * Pairs each face with the label its answer must carry; lookup is by map key, so the label
     * must equal possibleAnswer exactly, case included.
     */
    private void setOnClickListeners() {
        List<Pair<ImageView, String>> smileysPairedWithAnswerContent = Arrays.asList(
                Pair.create(extremelyUnsatisfiedFace, "Extremely unsatisfied"),
                Pair.create(unsatisfiedFace, "Unsatisfied"),
                Pair.create(neutralFace, "Neutral"),
                Pair.create(happyFace, "Happy"),
                Pair.create(extremelyHappyFace, "Extremely happy"));

        for (int i = 0; i < smileysPairedWithAnswerContent.size(); i++) {
            ImageView imageView = smileysPairedWithAnswerContent.get(i).first;
            // Final so the anonymous listener can capture this face's label.
            final String smileyScaleType = smileysPairedWithAnswerContent.get(i).second;
            imageView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // A face whose label has no answer, such as Extremely happy in a three-answer
                    // question, does nothing when tapped.
                    QuestionPointAnswer pointAnswer = questionPointAnswerMap.get(smileyScaleType);
                    if (pointAnswer != null) {
                        onSmileyClicked(pointAnswer);
                    }
                }
            });
        }
    }

    /**
     * Copies the answer's id and text into a new SurveyAnswer and hands it to submitListener from
     * SubmitFragment.
     */
    private void onSmileyClicked(QuestionPointAnswer pointAnswer) {
        SurveyAnswer surveyAnswer = new SurveyAnswer();
        surveyAnswer.questionAnswerId = pointAnswer.id;
        surveyAnswer.content = pointAnswer.possibleAnswer;
        submitListener.onSubmit(surveyAnswer);
    }

    /**
     * Colors the fragment background with the secondary background color and both captions with
     * the primary text color; the face images are not recolored.
     */
    @Override
    protected void applyColorScheme(ThemeColorScheme colorScheme) {
        View view = getView();

        assert view != null;

        view.setBackgroundColor(colorScheme.backgroundSecondary);
        scoreLeftDescription.setTextColor(colorScheme.textPrimary);
        scoreRightDescription.setTextColor(colorScheme.textPrimary);
    }
}
