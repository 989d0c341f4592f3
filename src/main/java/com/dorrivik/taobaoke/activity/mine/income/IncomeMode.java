/*
 * Declares an empty class that has no fields or methods and implements no contract.
 */
package com.dorrivik.taobaoke.activity.mine.income;

public class IncomeMode {
}
