/*
 * Holds one b0_2 value and one f0_2 value together as a pair.
 */
package app.pair

import r6.b0_2
import r6.f0_2

class SelectionPair(
    val first: b0_2,
    val second: f0_2
)
