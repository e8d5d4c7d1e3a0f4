/*
 * Exercises IndexVector as a stack with a movable current entry, using push, peek, pop and back on
 * empty, single-entry and three-entry stacks. A call with nothing to return is expected to throw
 * NullPointerException.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class IndexVectorTest {

	/**
	 * Any name other than peek or pop runs back. The fail call's AssertionError is not a
	 * NullPointerException, so it passes through the catch.
	 */
	private static void assertThrows(IndexVector stack, String call) {
		try {
			if (call.equals("peek"))
				stack.peek();
			else if (call.equals("pop"))
				stack.pop();
			else
				stack.back();
			fail(call + " should throw NullPointerException");
		} catch (NullPointerException expected) {
		}
	}

	@Test
	public void anEmptyStackHasNothingToReturn() {
		IndexVector stack = new IndexVector();
		assertThrows(stack, "peek");
		assertThrows(stack, "pop");
		assertThrows(stack, "back");
	}

	@Test
	public void pushPeekPopAndBackMoveTheCurrentIndex() {
		IndexVector stack = new IndexVector();
		stack.push("a");
		stack.push("b");
		stack.push("c");
		assertEquals("c", stack.peek());
		// back returns the entry below the current one and makes it current, which is why pop then
		// returns b and leaves a current.
		assertEquals("b", stack.back());
		assertEquals("b", stack.pop());
		assertEquals("a", stack.peek());
		// A push inserts above the current entry, before those left above it.
		stack.push("d");
		assertEquals("d", stack.peek());
		assertEquals("a", stack.back());
	}

	@Test
	public void backFromTheFirstEntryThrows() {
		IndexVector stack = new IndexVector();
		stack.push("a");
		// The failed back leaves the index on the only entry, so peek and pop still find a.
		assertThrows(stack, "back");
		assertEquals("a", stack.peek());
		assertEquals("a", stack.pop());
		assertThrows(stack, "pop");
	}
}
