/*
 * Declares an empty class that has no fields or methods and extends no presenter.
 */
package com.dorrivik.taobaoke.activity.mine.income;

public class IncomePresenter {
}
