/*
 * The survey SDK's survey screen: shows a
 * survey's questions one after another and hands each answer to Talsano.
 */
package com.talsano.surveys.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.talsano.surveys.R
import com.talsano.surveys.Talsano
import com.talsano.surveys.entities.Survey
import com.talsano.surveys.entities.SurveyAnswer
import com.talsano.surveys.entities.ThemeColorScheme
import com.talsano.surveys.presentation.base.SubmitFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleFragment

/**
 * Hosts one SmileyScaleFragment at a time in its child fragment manager and acts as that
 * fragment's SubmitListener; pointIndex is the question on screen.
 */
class SurveyDialogFragment : DialogFragment(), SubmitFragment.SubmitListener {

    private lateinit var survey: Survey
    private var pointIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The survey comes from the JSON that newInstance put in the arguments and the index from
        // saved state, so both survive recreation; a fresh dialog starts at 0.
        survey = Gson().fromJson(requireArguments().getString(ARG_SURVEY), Survey::class.java)
        pointIndex = savedInstanceState?.getInt(ARG_POINT) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_talsano_survey, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On recreation the child fragment manager restores the question fragment itself, so only
        // the question text is set again.
        if (savedInstanceState == null) showPoint()
        else view.findViewById<TextView>(R.id.talsano_question).text = survey.points!![pointIndex].content
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_POINT, pointIndex)
    }

    private fun showPoint() {
        // Talsano shows only surveys with a non-empty points list, so the non-null assertion holds
        // on that path; replace swaps out the previous question.
        val point = survey.points!![pointIndex]
        requireView().findViewById<TextView>(R.id.talsano_question).text = point.content
        childFragmentManager.beginTransaction()
            .replace(R.id.talsano_question_container, SmileyScaleFragment.newInstance(point))
            .commit()
    }

    override fun onSubmit(surveyAnswer: SurveyAnswer) {
        // With 3 points, index 2 is the last, so that answer dismisses the dialog; indexes 0 and 1
        // move on to the next question.
        val last = pointIndex == survey.points!!.size - 1
        Talsano.sendAnswer(survey.id, survey.points!![pointIndex].id, surveyAnswer, last)
        if (last) {
            dismiss()
        } else {
            pointIndex++
            showPoint()
        }
    }

    /**
     * A white background with the on-surface colour for text; SubmitFragment applies it to each
     * question.
     */
    override fun getColorScheme() = ThemeColorScheme(
        ContextCompat.getColor(requireContext(), R.color.md_white_1000),
        ContextCompat.getColor(requireContext(), R.color.colorOnSurface))

    companion object {
        const val TAG = "talsano_survey"
        private const val ARG_SURVEY = "survey"
        private const val ARG_POINT = "point"

        fun newInstance(survey: Survey) = SurveyDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_SURVEY, Gson().toJson(survey)) }
        }
    }
}
