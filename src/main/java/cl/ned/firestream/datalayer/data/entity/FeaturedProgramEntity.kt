/*
 * Program detail with an order value that defaults to -1.
 */
package cl.ned.firestream.datalayer.data.entity

class FeaturedProgramEntity {

    var order: Long? = -1
    var program: ProgramDetailEntity? = ProgramDetailEntity()

}
