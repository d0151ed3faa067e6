package fi.raltetec.kiholib.Models.CostCentre;

/**
 * Gson model of an order's cost centre. Nothing reads its fields yet.
 */
public class CostCentre {
}
