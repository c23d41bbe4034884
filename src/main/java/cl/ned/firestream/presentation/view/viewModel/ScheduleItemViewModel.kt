/*
 * Pairs a schedule entry's title with its hour, both kept as serializable strings.
 */
package cl.ned.firestream.presentation.view.viewModel

import java.io.Serializable

class ScheduleItemViewModel : Serializable {
    var title: String=""
    var hour: String=""
}
