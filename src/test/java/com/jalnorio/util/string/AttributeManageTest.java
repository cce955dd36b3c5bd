/*
 * Checks Chinese resident ID numbers through AttributeManage. A 15-digit number is upgraded to 18
 * digits with a check character. The 18-digit form, the 15-digit form and a lowercase x check
 * character must all be valid and yield the same birth date, gender and region.
 */
package com.jalnorio.util.string;

import static org.junit.Assert.*;

import com.jalnorio.util.Exception.IdcardErrorException;

import org.junit.Test;

public class AttributeManageTest {
	private final AttributeManage man = AttributeManageFactory.creat();

	@Test
	public void readsEighteenAndFifteenDigitNumbers() throws Exception {
		assertEquals("11010519491231002X", man.upIdcardTo18("110105491231002"));
		for (String id : new String[] { "11010519491231002X", "110105491231002", "11010519491231002x" }) {
			assertTrue(man.isValidIdcard(id));
			assertEquals("19491231", man.getDateFromIdcard(id));
			assertEquals("F", man.getGenderFromIdcard(id));
			assertEquals("北京", man.getProvinceFromIdcard(id));
		}
	}

	@Test
	public void refusesInvalidNumbers() throws Exception {
		// Each bad number is paired with a word its error message must contain, covering length,
		// digits, region, date and check character.
		String[][] bad = { { "1101051949", "位数" }, { "11010549123100a", "数字" }, { "1101051949123100AX", "数字" },
				{ "99010519491231002X", "地区" }, { "110105190002290011", "日期" }, { "110105194912310021", "校验" } };
		for (String[] id : bad) {
			try {
				man.isValidIdcard(id[0]);
				fail(id[0]);
			} catch (IdcardErrorException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains(id[1]));
			}
		}
	}

	@Test
	public void leapYears() {
		// 1900 is divisible by 100 but not by 400, so it has no 29 February, while 2000 does.
		assertFalse(man.isValidDate("1900", "02", "29"));
		assertTrue(man.isValidDate("2000", "02", "29"));
		assertFalse(man.isValidDate("2001", "04", "31"));
		// A month of 13 is refused.
		assertFalse(man.isValidDate("2001", "13", "01"));
	}
}
