/*
 * The survey SDK's question fragment base: a
 * question hands its answer to the survey that hosts it and takes that survey's colours.
 */
package com.talsano.surveys.presentation.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.ThemeColorScheme;

public abstract class SubmitFragment extends Fragment {

    protected SubmitListener submitListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        submitListener = (SubmitListener) getParentFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyColorScheme(submitListener.getColorScheme());
    }

    protected abstract void applyColorScheme(ThemeColorScheme colorScheme);

    /** The survey that shows the question. */
    public interface SubmitListener {
        void onSubmit(SurveyAnswer surveyAnswer);

        ThemeColorScheme getColorScheme();
    }
}
