package i.a

/**
 * Node registered on the job [h]; removes itself from the job's state when disposed.
 */
internal abstract class o0<out J: m0>(
    @JvmField
    val h: J
) : o_2(), a0, i0 {
    override fun a(): Boolean = true
    override fun d(): r0? = null

    override fun dispose() {
        val p = h as p0
        // If the compare-and-set fails, the state changed in between, so it is read again.
        while (true) { // lock-free loop on the job state
            val node = p.d()
            if (node !is o0<*>) { // state is not a single node
                if (node !is i0) return // not an incomplete state -- nothing to remove
                if (node.d() != null) k() // state keeps a node list -- unlink this node from it
                return
            }
            if (node !== this) return // state holds another node, we are done
            // Only this exact node is swapped out for q0.b; any other state is left as it is.
            if (p0.e_4.compareAndSet(p, node, q0.b)) return // remove it
        }
    }
}
