package i.a

/**
 * Unconfined uses count in the upper 32 bits of e_4 and other uses in the lower bits, so one Long
 * holds both.
 */
abstract class c0 : r_2() {
    // Use count of this loop: an unconfined use adds 2^32, any other use adds 1
    @JvmField
    var e_4 = 0L

    // Set once a non-unconfined use was registered; the loop then shuts down when unused
    @JvmField
    var f = false

    // Queue of unconfined tasks, created on first use
    @JvmField
    var g: i.a.a.b<y<*>>? = null

    open fun shutdown() {}

    /**
     * Registers a use of this loop. A use that is not [unconfined] marks the loop
     * to be shut down once its use count drops to zero.
     */
    fun u0(unconfined: Boolean) {
        e_4 += s0(unconfined)
        if (!unconfined) f = true
    }

    /**
     * Removes a use of this loop. Shuts the loop down when the use count
     * reaches zero and a non-unconfined use was registered before.
     */
    fun r0(unconfined: Boolean) {
        e_4 -= s0(unconfined)
        if (e_4 > 0) return
        if (f) shutdown()
    }

    /**
     * True while at least one unconfined use is registered, because a single one already adds
     * 2^32.
     */
    fun v0() = e_4 >= s0(unconfined = true)

    /**
     * For example, two unconfined uses and three other uses give e_4 = 2 * 2^32 + 3.
     */
    fun s0(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    fun t0(task: y<*>) {
        val queue = g ?: i.a.a.b<y<*>>().also { g = it }
        // Append at the tail of the ring buffer
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Masking wraps the index only because the array size is a power of two, which doubling
        // keeps.
        queue.c = (tail + 1) and (elements.size - 1)
        val head = queue.b
        // Equal head and tail means empty, so a full buffer is grown at once and that state never
        // stays.
        if (queue.c == head) {
            // Buffer is full: double its size and unwrap the contents to start at index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            // Copies the wrapped part from index 0 up to head in behind the part that ran from
            // head to the end.
            queue.a.copyInto(newElements, destinationOffset = queue.a.size - queue.b, endIndex = queue.b)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    fun w0(): Boolean {
        val queue = g ?: return false
        // Take the task at the head of the ring buffer, if any
        val head = queue.b
        val task = if (head == queue.c) null else {
            val elements = queue.a
            val element = elements[head]
            // Clears the slot so the queue no longer holds the taken task.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            element as y<*>
        }
        if (task != null) {
            task.run()
            return true
        }
        return false
    }
}
