/*
 * Empty data type for the sign-in response, which EarnBeansPresenter passes to its view unchanged.
 */
package com.velrario.lgfd.mvp.model.entity;

public class SignInBean {
}
