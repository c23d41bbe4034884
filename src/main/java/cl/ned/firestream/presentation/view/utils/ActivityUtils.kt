package cl.ned.firestream.presentation.view.utils

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import cl.ned.firestream.presentation.view.fragments.ProgramDetailFragment

object ActivityUtils {
    /**
     * Extra keys must match what ProgramDetailFragment reads. Only "id" is sent here.
     */
    fun startDetailActivity(actividad: FragmentActivity, id: Int) {
        val intent: Intent
        intent = Intent(actividad, ProgramDetailFragment::class.java)
        val bundle = Bundle()
        bundle.putInt("id", id)
        intent.putExtras(bundle)
        actividad.startActivity(intent)
    }

    fun startWPDetailActivity(
        actividad: FragmentActivity,
        id: Int,
        imageUrl: String,
        name: String,
        programInfo: String
    ) {
        val intent: Intent
        intent = Intent(actividad, ProgramDetailFragment::class.java)
        val bundle = Bundle()
        bundle.putInt("id", id)
        // "urlId" carries the image URL, not an id.
        bundle.putString("urlId", imageUrl)
        bundle.putString("programName", name)
        bundle.putString("programInfo", programInfo)
        intent.putExtras(bundle)
        actividad.startActivity(intent)
    }

    /**
     * The caller's bundle is passed as-is, so the caller must use the same keys as the other
     * overloads.
     */
    fun startDetailActivity(actividad: FragmentActivity, bundle: Bundle) {
        val intent: Intent
        intent = Intent(actividad, ProgramDetailFragment::class.java)
        intent.putExtras(bundle)
        actividad.startActivity(intent)
    }
}
