/*
 * Holds route metadata for a function target: the static build factory creates an instance and
 * fills type, destination, path and group through the inherited setters.
 */
package com.quaralia.pagerouter.annotation.bean

/*
* RouteMeta for Func
* */
class FuncMate() : AbsMate() {

    companion object {
        /*
        * Factory method
        * */
        @JvmStatic
        fun build(
            type: RouteType, destination: Class<*>?,
            path: String?, group: String?
        ): FuncMate {
            val funcMate = FuncMate()
            funcMate.setType(type)
            funcMate.setDestination(destination)
            funcMate.setPath(path)
            funcMate.setGroup(group)
            return funcMate
        }
    }
}
