package com.selbetix.ubercms_bc_sdk.data;

import java.io.Serializable;

/**
 * Named by another model; nothing reads its fields.
 */
public class TataCapAgentReceiptsObject implements Serializable {
}
