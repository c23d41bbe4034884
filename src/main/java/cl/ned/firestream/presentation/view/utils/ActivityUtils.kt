/*
 * Opens the program detail screen by navigating the NavController of the main_container host to
 * programDetailFragment, passing the values as string extras in a Bundle.
 */
package cl.ned.firestream.presentation.view.utils

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController

import cl.ned.firestreamtv.canal10.R

object ActivityUtils {
    /**
     * The program detail is a destination of the activity's navigation host. Extra keys must match
     * what ProgramDetailFragment reads. Only "id" is sent here.
     */
    fun startDetailActivity(actividad: FragmentActivity, id: Int) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        // findNavController throws IllegalStateException when main_container holds no navigation
        // host, so the activity's layout must contain one.
        actividad.findNavController(R.id.main_container).navigate(R.id.programDetailFragment, bundle)
    }

    /**
     * Puts the image url under "urlId" and the name and info under "programName" and
     * "programInfo", next to the id as a string.
     */
    fun startWPDetailActivity(
        actividad: FragmentActivity,
        id: Int,
        imageUrl: String,
        name: String,
        programInfo: String
    ) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putString("urlId", imageUrl)
        bundle.putString("programName", name)
        bundle.putString("programInfo", programInfo)
        actividad.findNavController(R.id.main_container).navigate(R.id.programDetailFragment, bundle)
    }

    /**
     * Passes the caller's bundle unchanged, so its keys are not checked here.
     */
    fun startDetailActivity(actividad: FragmentActivity, bundle: Bundle) {
        actividad.findNavController(R.id.main_container).navigate(R.id.programDetailFragment, bundle)
    }
}
