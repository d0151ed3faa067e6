/*
 * The survey SDK's entities: the surveys the survey server configures, their smiley questions and
 * the answers.
 */
package com.talsano.surveys.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import java.util.Date

/** A survey shown on the screen of [screen] (the name given to Talsano.enterScreen). */
class Survey(
    @JvmField val id: Int,
    @JvmField val name: String?,
    @JvmField val screen: String?,
    @JvmField val points: List<SurveyQuestionSurveyPoint>?
)

/** The surveys loaded from the server, stamped with the time they were saved. */
class Workspace(val date: Date, val surveys: List<Survey>)

class QuestionPointAnswer(@JvmField val id: Int, @JvmField val possibleAnswer: String)

class SurveyPointSettings(@JvmField val leftText: String?, @JvmField val rightText: String?)

/** One question of a survey; it travels to its fragment as JSON in a parcel. */
class SurveyQuestionSurveyPoint(
    @JvmField val id: Int,
    @JvmField val content: String?,
    @JvmField val answers: List<QuestionPointAnswer>,
    @JvmField val settings: SurveyPointSettings?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyQuestionSurveyPoint> {
            override fun createFromParcel(source: Parcel): SurveyQuestionSurveyPoint =
                Gson().fromJson(source.readString(), SurveyQuestionSurveyPoint::class.java)

            override fun newArray(size: Int) = arrayOfNulls<SurveyQuestionSurveyPoint>(size)
        }
    }
}

class SurveyAnswer {
    @JvmField var questionAnswerId: Int = 0
    @JvmField var content: String? = null
}

class ThemeColorScheme(@JvmField val backgroundSecondary: Int, @JvmField val textPrimary: Int)
