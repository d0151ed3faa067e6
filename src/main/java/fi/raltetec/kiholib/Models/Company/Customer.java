package fi.raltetec.kiholib.Models.Company;

/**
 * Gson model of the customer that an Account belongs to. Nothing reads its fields yet.
 */
public class Customer {
}
