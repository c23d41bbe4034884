/*
 * One ads item; fields stays null when the answer lacks them.
 */
package cl.ned.firestream.datalayer.data.entity

class AdsItemsEntity {
    var fields: AdsFieldEntity? = null
}
